#!/usr/bin/env bash
# Builds the Android side of the project without the Android Gradle plugin: unpacks each AAR that
# Maven resolved (its classes go into target/classes), makes its resources acceptable to Debian's
# aapt 1, compiles src/main/res with them into target/resources.ap_ (read by Robolectric) and
# compiles the generated R classes (constant ids) into target/classes.
set -euo pipefail
target=$1
rdir=$2
base=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes
aars=$target/aars
rm -rf "$aars" "$rdir"
mkdir -p "$aars" "$rdir" "$classes"

res_args=()
packages=com.galvivan.ad_sdk:com.galveria.chesstwo
IFS=: read -ra paths < "$target/aar-paths.txt" || true
for aar in "${paths[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages=$packages:$pkg
  fi
done
rm -f "$classes/module-info.class"

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -J "$rdir" --extra-packages "$packages" \
  -F "$target/resources.ap_"

javac --release 17 -nowarn -d "$classes" $(find "$rdir" -name R.java)
