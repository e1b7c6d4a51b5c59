#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied to target/aar, puts their classes on the
# class path, and links the app's resources with theirs through Debian's aapt: R classes go to
# target/generated-sources/r, the resource package to target/resources.ap_ (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-unpacked $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
packages=()
resdirs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  out=$T/classes
  case "$name" in monitor|tracing) out=$T/test-classes ;; esac
  if [ ! -e "$dir/.done" ] || [ ! -e "$out/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
    touch "$dir/.done" "$out/.aar-$name"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
done
mkdir -p src/main/assets
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.fentavex.provider
PROPS
