#!/usr/bin/env bash
# Run by Maven in target/: unpacks each AAR that copy-dependencies left in aar/, puts its classes in classes/,
# and has Debian's aapt make R (for the app and each library with resources) and the resource apk for Robolectric.
set -e
mkdir -p classes test-classes/com/android/tools r
res=() pkgs=()
for a in aar/*/*.aar; do
  d=${a%.aar}
  mkdir -p $d && (cd $d && jar xf ../../../$a)
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then (cd classes && jar xf ../$j); fi
  done
  if [ -d $d/res ]; then res+=(-S $d/res); fi
  if [ -s $d/R.txt ]; then pkgs+=($(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)); fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J r -F resources.apk
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.apk
android_custom_package=com.fenvonix.notificationappmaker
END
