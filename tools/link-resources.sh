#!/usr/bin/env bash
# Build step (run by pom.xml at generate-sources): unpacks each AAR's classes into target/classes,
# compiles each AAR's res/ and src/main/res with aapt2, links them with the manifest and assets
# into target/resources.ap_, generates R for the app, com.david.common and every library package,
# and writes Robolectric's test_config.properties.
set -euo pipefail
T=$(realpath -m "${1:-target}")
B=$(pwd)
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
mkdir -p "$T/classes" "$X" "$T/flat" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

pkgs="com.david.common:com.noober.background"
libs=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$X/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    fi
    touch "$d/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  [ -f "$T/flat/$n.zip" ] && libs+=(-R "$T/flat/$n.zip")
done

# Only the classes (for compiling parts of the tree before the resources link).
[ "${2:-false}" = true ] && exit 0

# The app's resources, compiled anew when any of them changed.
app=$T/flat/app.zip
if [ ! -f "$app" ] || [ -n "$(find src/main/res -newer "$app" -print -quit)" ]; then
  rm -f "$app"
  aapt2 compile --dir src/main/res -o "$app"
fi

cat src/main/ids/*.txt > "$T/stable-ids.txt"
extra=()
if [ -d src/main/android-extra ]; then
  bash src/main/android-extra/build.sh "$T/android-extra.apk"
  extra=(-I "$T/android-extra.apk")
fi
mkdir -p src/main/assets
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" -I "$FW" "${extra[@]}" \
  --manifest src/main/AndroidManifest.xml --java "$T/generated-sources/r" \
  --extra-packages "$pkgs" --stable-ids "$T/stable-ids.txt" --auto-add-overlay \
  -A src/main/assets "${libs[@]}" -R "$app"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.obvavan.cms
PROPS
