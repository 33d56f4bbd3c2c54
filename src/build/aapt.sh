#!/bin/bash
# Unzips the copied .aar files, then compiles the app's and the AARs' resources with Debian's aapt1
# into an .ap_ and R.java files.
# usage: aapt.sh <basedir> <build dir> <aars dir> <out .ap_> <R.java out dir>
set -euo pipefail
BASE=$1; BUILD=$2; AARS=$3; AP=$4; GEN=$5
FW=/usr/share/android-framework-res/framework-res.apk
unpack() { # <dir with .aar files> <dest>
  rm -rf "$2"; mkdir -p "$2"
  for f in "$1"/*.aar; do [ -e "$f" ] || continue; n=$(basename "$f" .aar); mkdir -p "$2/$n"; unzip -qo "$f" -d "$2/$n"; done
}
unpack "$BUILD/aar-files/main" "$AARS"
unpack "$BUILD/aar-files/test" "$BUILD/test-aars"
rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$AP")"
# aapt2 -> aapt1 forms in the library resources only (never the app's own res/)
find "$AARS" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
find "$AARS" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
ARGS=(); PKGS=(com.model.camera com.midedor.mdatepicker com.model.login com.model.network)
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then PKGS+=("$p"); fi
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# The committed R classes (com.renlano.translation, com.model.common, com.model.vip, com.model.advert,
# com.belrenor.sdk) stay as they are: the main R goes to an R-less package, public.xml keeps their numbers.
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" "${ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" \
  --custom-package com.model.user \
  --extra-packages "$EXTRA" \
  -F "$AP"
