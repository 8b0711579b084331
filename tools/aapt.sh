#!/usr/bin/env bash
# Links a module's resources with its libraries' through Debian's aapt v1 against framework-res (API 29):
# R.java for the module's R package (and EXTRA_R_PACKAGEs), R.java for each library with the names of its R.txt
# (tools/library-r.py), the binary resource APK, and com/android/tools/test_config.properties, which tells Robolectric
# where the manifest, resources and assets are.
# usage: aapt.sh MODULE_DIR AARS_DIR OUT_DIR R_PACKAGE [EXTRA_R_PACKAGE...]
set -e
mod=$(cd "$1" && pwd); aars=$2; out=$3; rpkg=$4; shift 4
res=(-S "$mod/src/main/res"); pkgs=("$@")
for d in "$aars"/*/; do
  case $(basename "$d") in com.android.support.*) continue;; esac  # support-library classes only: their res clash with androidx
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
assets=()
[ -d "$mod/src/main/assets" ] && assets=(-A "$mod/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$mod/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --custom-package "$rpkg" ${pkgs:+--extra-packages $(IFS=:; echo "${pkgs[*]}")} -J "$out/generated-sources/r" \
  --output-text-symbols "$out" -F "$out/resources.ap_"
python3 "$(dirname "$0")/library-r.py" "$out/R.txt" "$aars" "$rpkg" "$out/generated-sources/r"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$mod/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$mod/src/main/assets
EOP
