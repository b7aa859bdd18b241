#!/usr/bin/env bash
# Called by Maven before compiling: puts every AAR's classes on the class path (target/classes),
# links the app's res/ with every AAR's res/ through aapt into R.java and a resource apk,
# and tells Robolectric where that apk is.
set -euo pipefail
out=$PWD/target
mkdir -p "$out/aar" "$out/classes/com/android/tools" "$out/generated-sources/r"
res=() pkgs=()
for aar in $(tr ':' ' ' < "$out/aars.txt"); do
  d=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.apk"
echo "android_resource_apk=$out/resources.apk" > "$out/classes/com/android/tools/test_config.properties"
