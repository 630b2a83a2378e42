#!/usr/bin/env python3
"""Build step: ARouter's route tables, as its annotation processor writes them in an Android build.

Usage: routes.py TARGET_DIR TOOLS_CLASSPATH COMPILE_CLASSPATH
Runs arouter-compiler (jetified: it looks up the support Fragment) over the compiled classes that carry
@Route or @Autowired, and compiles what it writes (ARouter$$Root/Group/Providers, $$ARouter$$Autowired)
into TARGET_DIR/classes.
"""
import os, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target, tools, classpath = os.path.abspath(sys.argv[1]), sys.argv[2].split(os.pathsep), sys.argv[3]
classes = os.path.join(target, "classes")
annotations = (b"Lcom/alibaba/android/arouter/facade/annotation/Route;",
               b"Lcom/alibaba/android/arouter/facade/annotation/Autowired;")

compiler = next(j for j in tools if os.path.basename(j).startswith("arouter-compiler-"))
jetified = os.path.join(target, "arouter-compiler-jetified.jar")
subprocess.run(["java", "-cp", os.pathsep.join(tools), os.path.join(base, "build", "Jetify.java"), compiler, jetified],
               check=True)
names = []
for root, _, files in os.walk(classes):
    rel = os.path.relpath(root, classes)
    if rel.startswith(os.path.join("com", "alibaba", "android", "arouter")):
        continue
    for f in files:
        if f.endswith(".class"):
            data = open(os.path.join(root, f), "rb").read()
            if any(a in data for a in annotations):
                names.append(os.path.join(rel, f[:-6]).replace(os.sep, ".").replace("$", "."))
if not names:
    sys.exit(0)
gen = os.path.join(target, "generated-sources", "routes")
os.makedirs(gen, exist_ok=True)
processors = os.pathsep.join([jetified] + [j for j in tools if j != compiler])
subprocess.run(["javac", "-nowarn", "-processorpath", processors, "-AAROUTER_MODULE_NAME=app", "-cp", classpath,
                "-s", gen, "-d", classes] + sorted(names), check=True)
