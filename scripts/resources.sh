#!/usr/bin/env bash
# Does for Maven what the Android build would: unpacks the AARs that copy-dependencies left in
# target/aars (classes into target/classes) and target/test-aars (the test-only ones into
# target/test-classes), compiles the app's resources together with theirs in one aapt call into
# R sources and a resources apk, and writes the config that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack AAR_FILE CLASSES_DIR
  local dir="$target/exploded/$(basename "$1" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" "$2"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
  unpack "$aar" "$target/classes"
  dir="$target/exploded/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/test-aars/*.aar; do
  [ -e "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=teldevik.com.tap
PROPS
