package com.bridario.lib_common.kotlin.ui.activity

import com.bridario.lib_common.kotlin.base.BaseActivity

/***页面自带标题栏的base类***/
open class BaseTitleActivity : BaseActivity()
