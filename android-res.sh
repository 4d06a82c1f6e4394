#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) as: android-res.sh <basedir> <build dir>
# Unpacks every AAR listed in <build dir>/aars.txt (written by dependency:build-classpath), puts their
# classes on the class path (unzipped into target/classes), runs aapt1 to produce R.java for the app and
# for every library package whose R some AAR class uses, plus a binary resource apk (-F), and writes
# Robolectric's test_config.properties.
set -euo pipefail
trap 'echo "android-res.sh: failed at line $LINENO" >&2' ERR
B=$1 T=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/generated-sources/r"; mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r"
res=() pkgs=()
IFS=: read -r -a aars < "$T/aars.txt" || true  # the file has no trailing newline
for aar in "${aars[@]}"; do
  d=$T/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt1 cannot read <id name=".."/> (needs <item type="id">) nor a format= on a redeclared android: attr
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # aapt1 rejects forward references to ids that aapt2 accepts: make every layout/xml @id a @+id
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt writes the full R (every resource) once per package: only emit R for packages some AAR class uses
used=$(for j in "$T"/aars/*/classes.jar; do unzip -p "$j"; done | grep -aoE '[A-Za-z0-9_/]+/R\$' | sort -u)
extra=$(for p in "${pkgs[@]}"; do if grep -qxF "${p//.//}/R\$" <<< "$used"; then echo "$p"; fi; done | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -A "$B/src/main/assets" -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
PROPS
