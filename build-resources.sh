#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the classes of every AAR dependency into
# target/classes, links the app's resources with the AARs' ones through Debian's aapt (R classes and
# the resource package) and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
t=${RES_OUT:-$PWD/target}
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res" "$t/classes" "$t/generated-sources/r" "$t/assets" "$t/test-classes/com/android/tools"
dirs=(-S "$t/res/app") packages=()
for aar in $(tr ':' ' ' < "$PWD/target/aars.txt"); do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    # aapt1 reads neither <id name=".."/>, formats on android: attributes nor forward @id/ links
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    dirs+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt1 has no navigation resource type: the graphs are compiled as xml
cp -r src/main/res "$t/res/app"
mkdir -p "$t/res/app/xml"
mv "$t/res/app/navigation"/* "$t/res/app/xml/" && rmdir "$t/res/app/navigation"
find "$t/res/app" -name '*.xml' -exec sed -i 's/@navigation\//@xml\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
find "$t/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.tordara.speaking.sclock.free
PROPS
