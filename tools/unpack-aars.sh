#!/usr/bin/env bash
# Unpacks each AAR in TARGET/aar-files into TARGET/aars/NAME and its classes.jar and libs/*.jar into CLASSES,
# then makes on the unpacked res/ the mechanical rewrites that Debian's aapt v1 (API 29) needs:
# <id name=x/> -> <item type="id">, no format on android: attrs, forward "@id/" refs in layouts -> "@+id/".
# usage: unpack-aars.sh TARGET CLASSES
set -e
target=$1; classes=$2
rm -rf "$target/aars"; mkdir -p "$target/aars" "$classes"
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (e.g. core-ktx's View.isVisible) through its META-INF/*.kotlin_module
    [ -f "$j" ] && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
  done
done
cd "$target/aars"
for f in $(grep -rlE '<id name=|name="android:[^"]*" format=|format="[^"]*" name="android:' --include='*.xml' . || true); do
  sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)">[^<]*</id>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
done
for d in $(find . -type d -path '*/res/layout*'); do
  grep -rl '"@id/' "$d" | xargs -r sed -i 's#"@id/#"@+id/#g'
done
