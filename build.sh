set -e
mvn -q dependency:copy-dependencies
cd target
npm pack -q @capacitor/android@6.2.2
rm -rf package src aar res && tar xzf capacitor-*.tgz
c=package/capacitor/src/main m=../src/main
mkdir -p src res aar
cp -r $m/java/. $c/java/. src
for a in dependency/*.aar; do
  n=$(basename $a .aar); unzip -qo $a -d aar/$n; unzip -qo aar/$n/classes.jar -d classes
  [ -d aar/$n/res ] && aapt2 compile --dir aar/$n/res -o res/$n.zip && r="$r -R res/$n.zip"
done
aapt2 compile --dir $c/res -o res/cap.zip && aapt2 compile --dir $m/res -o res/app.zip
awk -F'[ =;]+' '/class /{t=$6} /int /{n=$5; if(t=="style")gsub("_",".",n); print "cl.telvora.app:" t "/" n "=" $6}' src/cl/telvora/app/R.java >ids
aapt2 link $r -R res/cap.zip -R res/app.zip --auto-add-overlay -I dependency/android-all-*.jar --manifest $m/AndroidManifest.xml -A $m/assets -A $c/assets --debug-mode --stable-ids ids -o app.apk --java src --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
cd .. && mvn -q test "$@"
