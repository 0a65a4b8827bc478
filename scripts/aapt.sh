#!/bin/bash
# Unpacks each AAR (classes into target/classes), generates R.java for the app and every AAR,
# and links the resource package that Robolectric loads (shared/BUILD.md).
set -e
t=target
mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
# SmartRefreshLayout's AARs name the old support library: Jetifier rewrites them to androidx.
for a in $t/aar/refresh-*.aar; do
  java -cp "$JETIFIER_CP" scripts/Jetify.java "$a" "$a.x" && mv "$a.x" "$a"
done
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' || true
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt 1 knows ids only as <item type="id">
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' {} +
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$t/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=org.yy.vip
P
