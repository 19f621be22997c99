#!/usr/bin/env bash
# Makes R and the binary resources with Debian's aapt from src/main/res and the unpacked AARs,
# and puts each AAR's classes.jar on the class path (its classes in the output folder).
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
mkdir -p "$target/generated-sources/r" "$target/classes"
res=() ; pkgs=()
for f in $(find "$target/aars" -name '*.aar'); do
  [ -d "${f%.aar}" ] || unzip -qo "$f" -d "${f%.aar}"
done
for aar in $(find "$target/aars" -name AndroidManifest.xml -printf '%h\n' | sort); do
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar")
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J "$target/generated-sources/r" -F "$target/jjshipping.ap_" --extra-packages "$extra"
find "$target/generated-sources/r" -name Manifest.java -delete
