#!/usr/bin/env bash
# Runs at generate-sources (pom.xml): unpacks the AARs that Maven copied, puts their classes on the
# class path (the classes folder), and makes R.java and the resource package with Debian's aapt.
# args: project dir, aar dir, R.java dir, target dir, framework-res.apk
set -euo pipefail
base=$1 aar=$2 gen=$3 target=$4 fw=$5
classes=$target/classes
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"
extra=() res=()
for f in "$aar"/files/*.aar; do
  name=$(basename "$f" .aar) d=$aar/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    [ -f "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar" && rm -rf META-INF/*.kotlin_module)
    # aapt v1 refuses <id name="x"/> and a format on android: attrs: write them in its form
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # and an id used in a layout before it is declared
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    extra+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$pkgs" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixrobex.wywsgl
PROPS
