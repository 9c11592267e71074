#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the aars' classes, makes R.java and the resources package
# with Debian's aapt, and tells Robolectric where they are.
set -e
t=target
rm -rf $t/aar-unpacked
mkdir -p $t/aar-unpacked $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for aar in $t/aar/*/*.aar; do
  d=$t/aar-unpacked/$(basename $aar .aar)
  unzip -qo $aar -d $d
  case $aar in */test/*) out=$t/test-classes;; *) out=$t/classes;; esac
  unzip -qo $d/classes.jar -d $out
  [ $out = $t/test-classes ] && continue
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] || continue
  res="$res -S $d/res"
  # aapt v1 takes no aapt2-only forms
  find $d/res -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g;
    s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#="@id/#="@+id/#g' {} +
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  -J $t/generated-sources/r --extra-packages ${packages#:} -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" \
  "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
