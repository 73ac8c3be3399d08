#!/bin/bash
set -e
npm ci
L=target/lib
mvn -q dependency:copy-dependencies -DoutputDirectory=$L
C=node_modules/@capacitor/android/capacitor/src/main
for a in $L/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d target/classes
    [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $C/res -o $L/c.zip
aapt2 compile --dir src/main/res -o $L/app.zip
aapt2 link -o target/resources.ap_ -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml \
    -A src/main/assets -A $C/assets --auto-add-overlay $(printf ' -R %s' $L/*.zip) --java target/gen \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $L/*/AndroidManifest.xml | paste -sd:) \
    --custom-package com.getcapacitor.android
javac -d target/classes -cp "target/classes:$L/*" $(find $C/java target/gen -name '*.java')
mvn test
