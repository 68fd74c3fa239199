#!/bin/bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path, makes R and R2 with Debian's
# aapt from the app's and the AARs' resources, and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES="-S src/main/res"
PKGS="com.bridario.lib_common:com.bridario.rightscard"
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    case "$d" in */refresh-*|*/arouter-api-*) python3 build/jetify.py "$d/classes.jar" "$d/classes.jet" && mv "$d/classes.jet" "$d/classes.jar";; esac
    # aapt v1 reads ids only in their long form
    [ -d "$d/res/values" ] && sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/' "$d"/res/values/*.xml
  fi
done
for d in $T/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
aapt package -f -m -M src/main/AndroidManifest.xml $RES --auto-add-overlay --no-version-vectors \
  --extra-packages "$PKGS" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
for r in $T/generated-sources/r/com/zendaren/rights/R.java $T/generated-sources/r/com/bridario/lib_common/R.java; do
  sed 's/\bclass R\b/class R2/' "$r" > "$(dirname "$r")/R2.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zendaren.rights
P
