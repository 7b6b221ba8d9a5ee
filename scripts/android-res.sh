#!/usr/bin/env bash
# Build step (run by pom.xml in the initialize phase): unpacks the library AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes (the test
# runtime's androidx.test ones into target/test-aar-classes), and compiles src/main/res together
# with every library's res into target/resources.ap_ with Debian's aapt 1, writing the libraries'
# R classes to target/generated-sources/r. The app's own R stays the checked-in R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/classes $T/aar $T/test-aar-classes $T/generated-sources/r
res=() pkgs=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar) d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  case $n in monitor-*|espresso-idling-resource-*) out=$T/test-aar-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ -d "$d/res" ] || continue
  # aapt 1 knows resources up to API 29: drop newer folders and attributes, and spell ids,
  # re-declared android: attributes and fraction dimens the way it reads them.
  rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v3[0-9]
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e '/<attr name="android:lStar"[^>]*\/>/d' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
    -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" name="\1">\2<\/item>/g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
# aapt 1 resolves an @id reference only to an id declared before it: declare the libraries' ids.
mkdir -p $T/aar/ids/res/values
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' $T/aar/*/res | sort -u | sed -E 's|@\+id/(.*)|<item type="id" name="\1"/>|'; echo '</resources>'; } > $T/aar/ids/res/values/ids.xml
res+=(-S $T/aar/ids/res)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
rm -f $T/generated-sources/r/com/drasadex/potluck/R.java
# core reads ColorStateListItem_android_lStar, dropped above: let it read the app attribute lStar.
grep -rl 'int ColorStateListItem_lStar = ' $T/generated-sources/r | xargs -r sed -i -E \
  's/( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
