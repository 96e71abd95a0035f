#!/bin/sh -e
mvn -q test-compile
M=~/.m2/repository
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
awk -F'[ =;]+' '/class/{t=$6}/int/{print "com.sellerex.books101553:" t "/" $5 " = " $6}' src/main/java/com/sellerex/books101553/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
mvn test
