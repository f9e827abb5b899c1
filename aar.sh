#!/bin/bash
# Usage: aar.sh <basedir> <target>: unpacks the AARs, runs Debian aapt (R for the app and every library, resources.ap_), writes Robolectric test_config.
# Needs Debian's aapt and android-framework-res, unzip.
set -euo pipefail
base=$1; tgt=$2
pkg=info.melvanix.newshop
aars=$(tr ':' '\n' < "$tgt/aars.txt" | grep '\.aar$' || true)
rm -rf "$tgt/aar" "$tgt/aar-classes" "$tgt/generated-sources/r"; mkdir -p "$tgt/aar" "$tgt/aar-classes" "$tgt/generated-sources/r" "$tgt/test-classes/com/android/tools" "$tgt/assets"


S=(); P=()
for a in $aars; do
  n=$(basename "$a" .aar); d="$tgt/aar/$n"; mkdir -p "$d"; (cd "$d" && unzip -q -o "$a")
  # classes.jar + libs/*.jar -> target/aar-classes (NOT target/classes: kotlinc mis-reads classes in its own output dir)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$tgt/aar-classes" 2>/dev/null; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax -> aapt v1: <id name=".."/> and format= on android: attr refs;
    # android:lStar (API 31) is missing from Debian's API 29 framework-res: drop its uses, keep the R field name
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
      -e 's#<attr (name="android:[^"]+") format="[^"]*"#<attr \1#g' {} +
    # aapt v1 wants ids declared before use: forward @id/ refs in layouts -> @+id/
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    find "$d/res" -path "*/color*" -name "*.xml" -exec sed -i -e "s/android:lStar=\"[^\"]*\"//g" {} +
    rm -rf "$d"/res/*-v3[0-9]*   # API 30+ qualifiers name framework resources that API 29 lacks
    S+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); P+=("$p")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$tgt/assets/"; fi
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$tgt/assets/"
extra=$(printf '%s\n' "${P[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$tgt/generated-sources/r" --extra-packages "$extra" \
  -A "$tgt/assets" -F "$tgt/resources.ap_"

cat > "$tgt/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$tgt/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$tgt/assets
android_custom_package=$pkg
P
echo "aar.sh: $(echo "$aars" | wc -l) aars, ${#P[@]} with res, R for $pkg + $(echo "$extra" | tr ':' '\n' | wc -l) packages"
