#!/bin/bash
# Builds the app and runs its launch test under Robolectric.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -types jar aar bundle -retrieve 'build/lib/[artifact]-[revision].[ext]'
mkdir -p build/aar build/gen build/classes/com/android/tools
for a in build/lib/*.aar; do unzip -qo $a -d build/aar/${a:10}; done
sed -i 's/<id name=/<item type="id" name=/' build/aar/*/res/values/values.xml
C=node_modules/@capacitor/android/capacitor/src/main
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -I build/lib/android-all-*.jar \
  $(printf -- '-S %s ' src/main/res $C/res build/aar/*/res) -A src/main/assets -A $C/assets -F build/app.apk -J build/gen \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' build/aar/*/AndroidManifest.xml | paste -sd:)
CP=$(ls build/lib/*.jar build/aar/*/classes.jar build/aar/*/libs/*.jar | paste -sd:)
javac -d build/classes -cp $CP $(find src/*/java $C/java build/gen -name '*.java')
echo "android_resource_apk=$PWD/build/app.apk" > build/classes/com/android/tools/test_config.properties
java -cp build/classes:$CP org.junit.runner.JUnitCore com.zendavik.app.MainActivityTest
