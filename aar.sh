# Build step run by Maven: unpacks the AARs that Maven copied to target/aar, puts their classes on
# the class path, links the app's resources with theirs by aapt (R classes and a resource APK) and
# tells Robolectric where the merged manifest, resources and assets are.
set -e
t=$PWD/target
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/r $t/classes/com/android/tools
for a in $t/aar/*.aar; do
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
