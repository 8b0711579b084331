#!/usr/bin/env python3
"""Writes R.java for each unpacked AAR that has an R.txt: the names its R.txt lists, with the values aapt gave them
in the module's R.txt (the way Android's build makes library R classes).
usage: library-r.py MODULE_R_TXT AARS_DIR MODULE_R_PACKAGE OUT_DIR"""
import os, re, sys

rtxt, aars, own, out = sys.argv[1:5]
values = {}
for line in open(rtxt):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, value)
done = {own}
for d in sorted(os.listdir(aars)):
    lib_r = os.path.join(aars, d, "R.txt")
    if d.startswith("com.android.support.") or not os.path.isfile(lib_r) or not os.path.getsize(lib_r):
        continue
    package = re.search(r'package="([^"]+)"', open(os.path.join(aars, d, "AndroidManifest.xml")).read()).group(1)
    if package in done:
        continue
    done.add(package)
    types = {}
    for line in open(lib_r):
        _, typ, name, _ = line.rstrip("\n").split(" ", 3)
        if (typ, name) in values:
            types.setdefault(typ, []).append(name)
    path = os.path.join(out, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for typ, names in types.items():
            f.write(f"  public static final class {typ} {{\n")
            for name in names:
                kind, value = values[(typ, name)]
                f.write(f"    public static final {kind} {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")
