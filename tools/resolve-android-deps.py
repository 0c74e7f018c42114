#!/usr/bin/env python3
"""Compute the Android (Gradle-style) runtime closure of androidx/KMP modules and
print flat Maven <dependency> entries (each with a wildcard exclusion).

Why: androidx POMs are unusable for Maven (KMP root modules, AARs declared as
type jar, exact version ranges like [1.7.7] whose metadata the registry lacks).
The Gradle .module files are correct, so we walk those (fallback: POM).

Usage: python3 tools/resolve-android-deps.py [--scope test] [--have g:a ...] g:m:v [g:m:v ...]
  g:m:v  Gradle coordinates of what you need (KMP root names are fine, e.g.
         androidx.compose.ui:ui:1.7.6); include the main roots again when resolving test
         roots, so that versions are unified, and pass --have g:a for every artifact the
         main list already has to print only the additions.
  Prints one <dependency> line per artifact of the closure ("highest version wins", as
  Gradle does), -android/-jvm artifact names, <type>aar</type> where the artifact is an AAR.
  Fails with "not served: g:a:v" when the registry lacks a version the closure needs:
  add a root with a served version of that module (e.g. material-ripple:1.7.6).
Fetching goes through `mvn dependency:get` into the local Maven repository (only modules in the closure).
"""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser("the local Maven repository/repository")
SKIP = {("org.jetbrains.kotlin", "kotlin-stdlib-common"), ("org.jetbrains.kotlin", "kotlin-test-common"),
        ("org.jetbrains.kotlin", "kotlin-test-annotations-common")}


def vkey(v):
    m = re.match(r"^([\d.]+)(?:[-.]?(.*))?$", v)
    if not m:
        return ((0,), (0, 0), v)
    nums = tuple(int(x) for x in m.group(1).split(".") if x)
    nums = nums + (0,) * (5 - len(nums))
    q = m.group(2)
    if not q:
        return (nums, (9, 0), "")
    mm = re.match(r"([a-zA-Z]+)(\d*)", q)
    order = {"alpha": 1, "beta": 2, "rc": 3}.get(mm.group(1).lower(), 0) if mm else 0
    return (nums, (order, int(mm.group(2) or 0) if mm else 0), q)


def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None


def attrs_score(a):
    if a.get("org.gradle.category", "library") != "library":
        return None
    if a.get("org.gradle.usage") not in ("java-runtime", None):
        return None
    plat = a.get("org.jetbrains.kotlin.platform.type")
    env = a.get("org.gradle.jvm.environment")
    s = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat)
    if s is None:
        return None
    if env == "android":
        s += 1
    if env == "standard-jvm":
        s -= 0.5
    if a.get("org.gradle.usage") == "java-runtime":
        s += 10
    return s


def read_module(g, m, v):
    """-> dict(kind='redirect', to=(g,m,v)) or dict(kind='lib', artifact=(a,ext), deps=[...], cons=[...])"""
    p = fetch(g, m, v, "module")
    if p:
        d = json.load(open(p))
        best, bs = None, None
        for var in d["variants"]:
            s = attrs_score(var.get("attributes", {}))
            if s is not None and (bs is None or s > bs):
                best, bs = var, s
        if best is None:  # e.g. a BOM (category platform): nothing to put on a class path
            return {"kind": "lib", "artifact": (m, None), "deps": [], "cons": []}
        if "available-at" in best:
            t = best["available-at"]
            return {"kind": "redirect", "to": (t["group"], t["module"], t["version"])}
        files = [f["url"] for f in best.get("files", [])]
        ext = None
        for f in files:
            if f.endswith(".aar"): ext = "aar"
            elif f.endswith(".jar") and ext is None: ext = "jar"
        deps = [(x["group"], x["module"], x["version"].get("strictly") or x["version"].get("requires") or x["version"].get("prefers"))
                for x in best.get("dependencies", []) if "version" in x]
        cons = [(x["group"], x["module"], x["version"].get("strictly") or x["version"].get("requires"))
                for x in best.get("dependencyConstraints", []) if "version" in x]
        return {"kind": "lib", "artifact": (m, ext), "deps": deps, "cons": [c for c in cons if c[2]]}
    p = fetch(g, m, v, "pom")
    if not p:
        return {"kind": "missing"}
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    t = ET.parse(p).getroot()
    pk = t.find("m:packaging", ns)
    pk = pk.text.strip() if pk is not None else "jar"
    ext = {"aar": "aar", "pom": None}.get(pk, "jar")
    deps = []
    for d in t.findall("m:dependencies/m:dependency", ns):
        f = lambda k: (d.find("m:" + k, ns).text.strip() if d.find("m:" + k, ns) is not None else None)
        if f("scope") in ("test", "provided", "system") or f("optional") == "true":
            continue
        ver = (f("version") or "").strip("[]")
        deps.append((f("groupId"), f("artifactId"), ver))
    return {"kind": "lib", "artifact": (m, ext), "deps": deps, "cons": []}


def main():
    args = sys.argv[1:]
    scope = None
    have = set()
    if args[:1] == ["--scope"]:
        scope, args = args[1], args[2:]
    while args[:1] == ["--have"]:  # already provided (e.g. main scope), omit from output
        have.add(tuple(args[1].split(":")[:2])); args = args[2:]
    roots = [tuple(a.split(":")) for a in args]
    cache = {}
    sel = {}
    for g, m, v in roots:
        sel[(g, m)] = max(sel.get((g, m), v), v, key=vkey)
    pool = ThreadPoolExecutor(4)
    while True:
        seen, req, cons, libs = set(), {}, {}, {}
        frontier = [(g, m) for g, m, _ in roots]
        for g, m, v in roots:
            req.setdefault((g, m), set()).add(v)
        while frontier:
            todo = [(g, m, sel.get((g, m)) or max(req[(g, m)], key=vkey)) for g, m in frontier if (g, m) not in seen]
            for g, m, _ in todo:
                seen.add((g, m))
            need = [t for t in todo if t not in cache]
            for t, r in zip(need, pool.map(lambda t: read_module(*t), need)):
                cache[t] = r
            frontier = []
            for t in todo:
                r = cache[t]
                if r["kind"] == "missing":
                    libs[(t[0], t[1])] = (t[2], None)
                    continue
                nxt = [r["to"]] if r["kind"] == "redirect" else r["deps"]
                if r["kind"] == "lib":
                    libs[(t[0], t[1])] = (t[2], r["artifact"])
                    for c in r["cons"]:
                        cons.setdefault((c[0], c[1]), set()).add(c[2])
                for g, m, v in nxt:
                    if (g, m) in SKIP or not v:
                        continue
                    req.setdefault((g, m), set()).add(v)
                    frontier.append((g, m))
        new = {}
        for k, vs in req.items():
            allv = set(vs) | cons.get(k, set())
            new[k] = max(allv, key=vkey)
        if new == sel:
            break
        sel = new
    out = []
    for (g, m), (v, art) in sorted(libs.items()):
        if art is None:
            raise SystemExit(f"not served: {g}:{m}:{v}")
        a, ext = art
        if (g, m) in have:
            continue
        if ext is None:
            continue  # e.g. BOM / platform modules without files
        out.append((g, a, v, ext))
    for g, a, v, ext in out:
        t = "" if ext == "jar" else f"<type>{ext}</type>"
        s = f"<scope>{scope}</scope>" if scope else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    print(f"<!-- {len(out)} artifacts -->", file=sys.stderr)


if __name__ == "__main__":
    main()
