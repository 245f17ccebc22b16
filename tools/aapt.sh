#!/usr/bin/env bash
# Makes R (app package and every AAR package) and the resource APK that Robolectric reads,
# with Debian's aapt, from src/main/res and the unpacked AARs' res/.
# usage: aapt.sh ROOT_DIR AAR_DIR TARGET_DIR
set -euo pipefail
root=$1; aars=$2; out=$3
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools" "$out/aapt-res"
aapt dump resources "$fw" | grep -o 'android:attr/[A-Za-z_0-9]*' | sed 's|android:attr/||' | sort -u > "$out/framework-attrs.txt"
args=(); pkgs=()
for d in "$aars"/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$out/aapt-res/$(basename "$d")"
    rm -rf "$r"; python3 "$root/tools/aar_res.py" "$d/res" "$r" "$out/framework-attrs.txt"
    args+=(-S "$r")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.raltevo.all.language.translate.camera.voice' | paste -sd: -)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
# aapt v1 knows no navigation resource type: the graphs go in as xml resources (their
# @navigation/ references rewritten), res/navigation is skipped, and R gets a navigation class
# holding the same ids (NavInflater reads a graph through Resources.getXml either way).
navres=()
if [ -d "$root/src/main/res/navigation" ]; then
  nr="$out/nav-res"; rm -rf "$nr"; mkdir -p "$nr/xml"
  for f in "$root/src/main/res/navigation"/*.xml; do
    sed 's|@navigation/|@xml/|g' "$f" > "$nr/xml/$(basename "$f")"
  done
  navres=(-S "$nr")
fi
ignore='!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation'
aapt package -f -m --auto-add-overlay --no-version-vectors --ignore-assets "$ignore" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${navres[@]}" "${args[@]}" "${assets[@]}" \
  -I "$fw" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"
if [ ${#navres[@]} -gt 0 ]; then
  python3 - "$out/generated-sources/r/com/raltevo/all/language/translate/camera/voice/R.java" \
    "$root/src/main/res/navigation" <<'PY'
import os, re, sys
path, navdir = sys.argv[1], sys.argv[2]
src = open(path).read()
names = [f[:-4] for f in sorted(os.listdir(navdir)) if f.endswith(".xml")]
xml = re.search(r"public static final class xml \{(.*?)\n    \}", src, re.S).group(1)
fields = [re.search(r"public static final int %s=0x[0-9a-f]+;" % n, xml).group(0) for n in names]
cls = "    public static final class navigation {\n" + "".join("        %s\n" % f for f in fields) + "    }\n"
i = src.rstrip().rfind("}")
open(path, "w").write(src[:i] + cls + src[i:])
PY
fi
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.raltevo.all.language.translate.camera.voice
PROPS
