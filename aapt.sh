#!/bin/bash
# The resource step, run by Maven in generate-sources.
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, and
# compiles src/main/res with the AARs' resources into R.java files and a resource apk for Robolectric.
set -e
cd "$(dirname "$0")"
A=target/aar
# R packages that the project's own files import besides the manifest's package.
OWN="com.tallefen:com.braberio:com.smart.makemoney:com.chad.library"
S=""; P="$OWN"
for f in $A/*.aar; do
  d=${f%.aar}
  rm -rf $d && mkdir -p $d && unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    # aapt reads ids only in the older <item type="id"> form
    find $d/res -path "*values*" -name "*.xml" -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
    # aapt wants an id declared before a layout names it (PictureSelector's layouts name some first)
    find $d/res -path "*layout*" -name "*.xml" -exec sed -i 's/"@id\//"@+id\//g' {} +
    S="$S -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  # a package whose R the first commit already holds keeps that class
  [ -n "$p" ] && ! compgen -G "src/main/java/${p//.//}/R[.\$]*java" >/dev/null && P="$P:$p"
done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$P" -F target/resources.ap_
