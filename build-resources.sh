#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the .aar dependencies (their classes into the class
# folders), makes R with Debian's aapt for the app and the two AARs whose code reads its own R,
# packs the resources and assets into the .ap_ that Robolectric loads, and writes Robolectric's
# test_config.properties.
set -euo pipefail
out=target
res=(-S src/main/res)
unpack() { # unpack <aar folder> <class folder>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" "$2"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
  done
}
unpack $out/aar/main $out/classes
unpack $out/aar/test $out/test-classes
for dir in $out/aar/main/*/res; do if [ -d "$dir" ]; then res+=(-S "$dir"); fi; done
mkdir -p $out/generated-sources/r $out/tmp $out/test-classes/com/android/tools
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r \
  --extra-packages androidx.recyclerview:androidx.core -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=hunter.superduck.game.free
PROPS
