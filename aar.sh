# Run by Maven: puts the AARs' classes on the class path, links all resources by aapt, and points
# Robolectric at them.
set -e
t=$PWD/target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/r $t/classes/com/android/tools
for a in $t/dependency/*.aar; do
  d=$t/aar-x/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --extra-packages ${pk#:} -M src/main/AndroidManifest.xml \
  -S src/main/res $res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/r -F $t/res.apk
cat > $t/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/res.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=dev.garlanor.homewiringdiagram
P
