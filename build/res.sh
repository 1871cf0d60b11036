#!/usr/bin/env bash
# Build step run by Maven (generate-sources): takes the classes out of the support-library AARs,
# then builds the resources (see the resource section below).
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"
mkdir -p $T/classes $T/test-aar-classes
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in
    androidx.test*) dest=$T/test-aar-classes ;;
    *) dest=$T/classes ;;
  esac
  if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    unzip -qo "$aar" classes.jar -d $T/aar-tmp && { unzip -qo $T/aar-tmp/classes.jar -d "$dest" || [ $? -eq 11 ]; }
    rm -f $T/aar-tmp/classes.jar
  fi
done

# ---- Resources (GUIDE.md "Resources"): src/main/res is package 0x63 (com.tmall.wireless.detail), src/main/res-shell and the
# AARs' res are package 0x7f (the manifest's package); ids pinned from the holders in src/main/java/unnamed.
# build/ResTool.java merges the two tables into target/res/resources.ap_ and writes R.java for the code's packages.
FW=/usr/share/android-framework-res/framework-res.apk
R=$T/res
GEN=$T/generated-sources/r
CFG=$T/test-classes/com/android/tools/test_config.properties
HOLDERS=src/main/java/unnamed
MANIFEST=src/main/AndroidManifest.xml
mkdir -p $R "$(dirname $CFG)"
inputs=$(ls -d src/main/res src/main/res-shell src/main/assets $MANIFEST $HOLDERS/ResourceIds.java $HOLDERS/AppResources.java \
  $HOLDERS/SkuResources.java build/ResTool.java build/res.sh $T/aar 2>/dev/null || true)
stamp=$(find $inputs -type f -printf '%p %s %T@\n' | sort | md5sum)
if [ -f $R/resources.ap_ ] && [ -f $CFG ] && [ -d $GEN ] && [ "$(cat $R/stamp 2>/dev/null)" = "$stamp" ]; then exit 0; fi
rm -f $R/stamp

if [ ! -f $R/tool/ResTool.class ] || [ build/ResTool.java -nt $R/tool/ResTool.class ]; then javac -d $R/tool build/ResTool.java; fi
tool() { java -cp $R/tool ResTool "$@"; }
if [ ! -f $MANIFEST ]; then  # stand-in until the real manifest exists
  MANIFEST=$R/shell/AndroidManifest.xml; mkdir -p $R/shell
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="com.tmall.wireless"><uses-sdk android:minSdkVersion="21"/><application/></manifest>' > $MANIFEST
fi
pkg7f=$(grep -o 'package="[^"]*"' $MANIFEST | head -1 | cut -d'"' -f2)
minsdk=$(grep -o 'minSdkVersion="[0-9]*"' $MANIFEST | head -1 | cut -d'"' -f2); minsdk=${minsdk:-21}
mkdir -p $R/m63
echo "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.tmall.wireless.detail\"><uses-sdk android:minSdkVersion=\"$minsdk\"/></manifest>" > $R/m63/AndroidManifest.xml

# The AARs' res folders (compiled once per AAR, public so that 0x63 XML can name them) and their R packages.
aarflats=() aarres="" rpkgs=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in androidx.test*) continue ;; esac
  [ -n "$(unzip -Z1 "$aar" 'R.txt' 2>/dev/null)" ] && [ "$(unzip -p "$aar" R.txt | wc -c)" -gt 0 ] &&
    rpkgs+=("$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)")
  [ -n "$(unzip -Z1 "$aar" 'res/*' 2>/dev/null | grep -v '/$')" ] || continue
  if [ ! -f $R/aar/$name.zip ] || [ "$aar" -nt $R/aar/$name.zip ] || [ build/res.sh -nt $R/aar/$name.zip ]; then
    rm -rf $R/aar/$name && mkdir -p $R/aar && unzip -qo "$aar" 'res/*' -d $R/aar/$name
    aapt2 compile --no-crunch --visibility public --dir $R/aar/$name/res -o $R/aar/$name.zip
  fi
  aarflats+=($R/aar/$name.zip) aarres="$aarres:$R/aar/$name/res"
done

has_files() { [ -d "$1" ] && [ -n "$(find "$1" -type f -print -quit)" ]; }
tool ids $HOLDERS "$pkg7f" $R/stable63.txt $R/stable7f.txt src/main/res "src/main/res-shell$aarres"

# Package 0x7f first: the AARs' res, then src/main/res-shell over them; the real manifest and the assets. Public, so that
# 0x63 XML can name them as @com.tmall.wireless:type/name. 0x7f XML cannot name 0x63 resources (code can, by number).
in7f=("${aarflats[@]}")
if has_files src/main/res-shell; then
  rm -f $R/res7f.zip && aapt2 compile --no-crunch --visibility public --dir src/main/res-shell -o $R/res7f.zip && in7f+=(-R $R/res7f.zip)
fi
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $R/res7f.apk -I $FW --manifest $MANIFEST --stable-ids $R/stable7f.txt \
  --output-text-symbols $R/R7f.txt --auto-add-overlay "${assets[@]}" "${in7f[@]}"

# Package 0x63: the module's resources, linked against the 0x7f apk.
in63=()
if has_files src/main/res; then
  rm -f $R/res63.zip && aapt2 compile --no-crunch --dir src/main/res -o $R/res63.zip && in63=($R/res63.zip)
fi
aapt2 link -o $R/res63.apk --package-id 0x63 --allow-reserved-package-id -I $FW -I $R/res7f.apk \
  --manifest $R/m63/AndroidManifest.xml --stable-ids $R/stable63.txt --output-text-symbols $R/R63.txt "${in63[@]}"

tool merge $R/res7f.apk $R/res63.apk $R/resources.ap_
rm -rf $GEN
tool r $HOLDERS $GEN $R/R63.txt $R/R7f.txt unnamed com.tmall.wireless.detail.foot "${rpkgs[@]}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=unnamed\n' \
  "$(realpath "$MANIFEST")" "$(realpath "$R")/resources.ap_" > $CFG
echo "$stamp" > $R/stamp
