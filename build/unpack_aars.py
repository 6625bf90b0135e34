#!/usr/bin/env python3
"""Maven puts no AAR on a class path: this unpacks the classes.jar of each AAR that
maven-dependency-plugin copied into TARGET/aar (and TARGET/test-aar) into TARGET/classes
(and TARGET/test-aar-classes, which surefire adds to the test class path)."""
import glob, io, os, sys, zipfile

target = sys.argv[1]
for folder, out in (("aar", "classes"), ("test-aar", "test-aar-classes")):
    for aar in sorted(glob.glob(os.path.join(target, folder, "*.aar"))):
        with zipfile.ZipFile(aar) as outer:
            if "classes.jar" in outer.namelist():
                with zipfile.ZipFile(io.BytesIO(outer.read("classes.jar"))) as inner:
                    inner.extractall(os.path.join(target, out))
