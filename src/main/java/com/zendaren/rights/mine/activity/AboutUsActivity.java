/*
 * Shows an about screen, reachable through its ARouter path, that sets the page title and writes
 * the installed app's name and version name into tvAppName. For example, version "1.2" becomes the
 * name, two spaces and "v1.2".
 */
package com.zendaren.rights.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.ActivityAboutUsBinding;
import com.zendaren.rights.mine.fragment.MineViewModel;

@Route(path = "/third/AboutUsActivity")
public class AboutUsActivity extends Hilt_AboutUsActivity {


    @Override
    public MineViewModel initViewModel() {
        // Keyed to this activity, so a rotation gets back the same MineViewModel.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    public void initView() {
        setBaseTitle("关于我们");
        ((ActivityAboutUsBinding) mBindView).tvAppName.setText(AppUtils.getAppName()+"  v"+ AppUtils.getAppVersionName());
    }

    @Override
    public int initLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initLiveData() {

    }

    @Override
    public void initRequest() {

    }

}
