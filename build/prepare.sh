#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml). Copies the first commit's sources less those named in
# left-out.txt into target/app-src, puts the AARs' classes into target/classes, and has Debian's
# aapt make R (in the package given as $1) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
pkg="$1"
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/app-src"; mkdir -p "$t/app-src" "$t/classes" "$t/test-classes/com/android/tools"
sed -E 's/[[:space:]].*$//; s#^src/main/java/##; /^$/d' left-out.txt > "$t/left-out.patterns"
tar -C src/main/java -cf - --exclude-from="$t/left-out.patterns" . | tar -C "$t/app-src" -xf -

rm -rf "$t/aars"
res_args=(); pkgs=()
for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar); d="$t/aars/$name"
  [ -d "$d" ] || (mkdir -p "$d" && unzip -qo "$f" classes.jar 'res/*' 'assets/*' AndroidManifest.xml -d "$d" 2>/dev/null || true)
  # Debian's aapt reads ids declared as <item type="id"/>, not the shorter <id/> of newer AARs
  [ -d "$d/res/values" ] && sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$d"/res/values/values.xml
  # android:lStar (API 31) is unknown to the API 29 framework aapt links against; newer core AARs declare it
  [ -d "$d/res/values" ] && sed -i -E '/<attr name="android:lStar"[[:space:]]*\/>/d; /<item name="android:lStar">/d' "$d"/res/values/values.xml
  case "$name" in monitor-*|espresso-*) continue ;; esac
  if [ -f "$d/classes.jar" ]; then
    unzip -qqo "$d/classes.jar" -x 'META-INF/*' -d "$t/classes" 2>/dev/null || [ $? -eq 11 ]
  fi
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  # a library's assets (the device-name database) ship in the resource apk
  if [ -d "$d/assets" ]; then res_args+=(-A "$d/assets"); fi
done
rm -rf "$t/aar-files"  # copied afresh by each build, so no stale version stays
extra=$(IFS=:; echo "${pkgs[*]}"):com.appsflyer  # com.appsflyer.R: ids some screens read under that package
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$framework" \
  --custom-package "$pkg" --extra-packages "$extra" \
  -J "$t/app-src" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$pkg
CFG
