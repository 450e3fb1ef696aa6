#!/usr/bin/env python3
"""AAR classes -> a class dir; app + AAR res -> aapt (v1) -> resources.ap_, R.txt, R.java per package.
AAR res/ is rewritten first, since aapt v1 and Debian's framework-res.apk (API 29) predate it."""
import argparse, io, os, re, shutil, subprocess, sys, zipfile
ap = argparse.ArgumentParser()
# --aars: dir of *.aar; --classes: unzip classes.jar + libs/*.jar of each AAR there; --manifest: without it, classes only;
# --res: app res dirs (first wins); --out: work dir (resources.ap_, R.txt); --gen: R.java root; --extra-packages a:b = full R copies
for o in ('--aars', '--classes', '--manifest', '--out', '--gen'): ap.add_argument(o)
ap.add_argument('--res', action='append', default=[]); ap.add_argument('--extra-packages', default=''); ap.add_argument('--aapt', default='aapt')
ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
a = ap.parse_args()
if a.extra_packages.startswith('@'):  # a file: one package a line
    a.extra_packages = ':'.join(l.strip() for l in open(a.extra_packages[1:]) if l.strip() and not l.startswith('#'))
aars = sorted(f for f in os.listdir(a.aars) if f.endswith('.aar')) if os.path.isdir(a.aars) else []
if a.classes:
    n = 0
    for f in aars:
        with zipfile.ZipFile(os.path.join(a.aars, f)) as z:
            for e in z.namelist():
                if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(e))) as j:
                        for m in j.namelist():
                            if not m.endswith('/') and m != 'META-INF/MANIFEST.MF':
                                j.extract(m, a.classes); n += 1
    print('android_res: %d AARs, %d files -> %s' % (len(aars), n, a.classes))
if not a.manifest: sys.exit(0)
fw = set()  # public framework symbols (type, name)
for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/(\S+): flags=0x(\w+)', subprocess.run(
        [a.aapt, 'dump', 'resources', a.framework], capture_output=True, text=True, check=True).stdout):
    if int(m.group(3), 16) & 0x40000000: fw.add((m.group(1), m.group(2)))
raw, fixed = os.path.join(a.out, 'aar-raw'), os.path.join(a.out, 'aar-res')
for d in (raw, fixed, a.gen): shutil.rmtree(d, ignore_errors=True)
libs = []  # (name, package, R.txt or None, res dir or None)
for f in aars:
    d = os.path.join(raw, f[:-4])
    with zipfile.ZipFile(os.path.join(a.aars, f)) as z:
        z.extractall(d, [e for e in z.namelist() if e.startswith('res/') or e in ('R.txt', 'AndroidManifest.xml')])
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    rt, rs = os.path.join(d, 'R.txt'), os.path.join(d, 'res')
    libs.append((f[:-4], pkg, rt if os.path.isfile(rt) and os.path.getsize(rt) else None, rs if os.path.isdir(rs) else None))
stats = {}
def bump(k): stats[k] = stats.get(k, 0) + 1
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for l in libs:
    for root, _, files in os.walk(l[3] or '/nonexistent'):
        if os.path.basename(root).startswith('values'):
            for ff in files: macros.update((n, v.strip()) for n, v in MACRO.findall(open(os.path.join(root, ff)).read()))
def expand(s):
    for _ in range(10): s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
    return s
def fix_refs(t):  # unknown @android:color -> grey; other unknown framework refs -> marker
    def rep(m):
        if ((m.group(2) or 'attr'), m.group(3)) in fw: return m.group(0)
        if m.group(1) == '@' and m.group(2) == 'color': bump('@android:color/* (API>29) -> #FF808080'); return '#FF808080'
        return '@@UNKNOWN@@'
    return re.sub(r'([@?])android:(?:(\w+)/)?([\w.]+)', rep, t)
def fix_values(s):
    s = MACRO.sub('', re.sub(r'<!--.*?-->', '', s, flags=re.S))
    s = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', expand(s))
    def styleable(m):
        seen, out = set(), []
        for at in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            t = at.group(0); n = re.search(r'name="([^"]+)"', t).group(1)
            if n in seen: bump('duplicate styleable attr dropped'); continue
            seen.add(n)
            if n.startswith('android:'):
                if ('attr', n[8:]) not in fw: bump('styleable ' + n + ' dropped'); continue
                t = re.sub(r'\s+format="[^"]*"', '', t)
            out.append(t)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    s = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, s, flags=re.S)
    def item(m):
        if m.group(1).startswith('android:') and ('attr', m.group(1)[8:]) not in fw: bump('style item ' + m.group(1) + ' dropped'); return ''
        return m.group(0)
    s = re.sub(r'<item\s+name="([^"]+)"[^>]*(?:/>|>.*?</item>)', item, s, flags=re.S)
    def val(m):
        b = fix_refs(m.group(0))
        if '@@UNKNOWN@@' in b: bump('value with unknown framework ref dropped'); return ''
        return b
    return re.sub(r'<(color|item|dimen|string|integer|bool|drawable|style)\b[^>]*>[^<]*</\1>', val, s)
def fix_xml(s):  # layouts, drawables, colour lists ...
    def xattr(m):
        v = fix_refs(m.group(2))
        if ('attr', m.group(1)) not in fw or '@@UNKNOWN@@' in v: bump('xml attribute android:' + m.group(1) + ' dropped'); return ''
        return m.group(0).replace(m.group(2), v)
    return re.sub(r'\s+android:(\w+)="([^"]*)"', xattr, expand(s)).replace('"@id/', '"@+id/')
res_dirs = []  # dependents first: an AAR's R.txt includes its dependencies' symbols
for name, pkg, rt, res in sorted(libs, key=lambda l: -(os.path.getsize(l[2]) if l[2] else 0)):
    if not res: continue
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res)
        for ff in files:
            p, q = os.path.join(root, ff), os.path.join(fixed, name, rel, ff)
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if not ff.endswith('.xml'): shutil.copyfile(p, q); continue
            s = open(p, encoding='utf-8').read()
            open(q, 'w', encoding='utf-8').write(fix_values(s) if rel.startswith('values') else fix_xml(s))
    if os.path.isdir(os.path.join(fixed, name)): res_dirs.append(os.path.join(fixed, name))
tmpgen = os.path.join(a.out, 'aapt-gen'); shutil.rmtree(tmpgen, ignore_errors=True); os.makedirs(tmpgen)
cmd = [a.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', a.manifest, '-I', a.framework,
       '-F', os.path.join(a.out, 'resources.ap_'), '-J', tmpgen, '--output-text-symbols', a.out]
for r in a.res + res_dirs: cmd += ['-S', r]
if subprocess.run(cmd).returncode: sys.exit('aapt failed')
def read_rtxt(path):
    return {(p[1], p[2]): (p[0], p[3].strip()) for p in (l.split(None, 3) for l in open(path)) if len(p) == 4}
full = read_rtxt(os.path.join(a.out, 'R.txt'))
arr = lambda v: [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', v)]
for l in libs:  # put framework attrs dropped above (android:lStar) back into styleable arrays, sorted
    lib = read_rtxt(l[2]) if l[2] else {}
    for (t, n), (kind, v) in lib.items():
        m = re.match(r'(.*)_android_\w+$', n)
        if t != 'styleable' or kind != 'int' or (t, n) in full or not m or ('styleable', m.group(1)) not in full: continue
        sn = m.group(1); aid = arr(lib[('styleable', sn)][1])[int(v)]; old = arr(full[('styleable', sn)][1])
        idx = {k: old[int(vv)] for k, (kk, vv) in full.items() if k[0] == 'styleable' and kk == 'int' and k[1].startswith(sn + '_')
               and ('styleable', k[1][len(sn) + 1:]) not in full and int(vv) < len(old)}
        new = sorted(set(old + [aid])); full[('styleable', sn)] = ('int[]', '{ %s }' % ', '.join('0x%x' % x for x in new))
        for k, x in idx.items(): full[k] = ('int', str(new.index(x)))
        full[(t, n)] = ('int', str(new.index(aid))); bump('styleable index %s restored' % n)
def write_r(pkg, keys):
    out = ['package %s;' % pkg, 'public final class R {']
    for t in sorted({k[0] for k in keys}):
        out.append('  public static final class %s {' % t)
        out += ['    public static final %s %s = %s;' % (full[k][0], k[1], full[k][1]) for k in sorted(keys) if k[0] == t]
        out.append('  }')
    d = os.path.join(a.gen, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out + ['}', '']))
app_pkg = re.search(r'package="([^"]+)"', open(a.manifest).read()).group(1)
app_keys, done, missing = list(full), set(), 0
for pkg in [app_pkg] + [p for p in a.extra_packages.split(':') if p]: write_r(pkg, app_keys); done.add(pkg)
for name, pkg, rt, _ in libs:  # library R = the symbols its own R.txt lists (as AGP does)
    if not rt or pkg in done: continue
    lib = read_rtxt(rt); done.add(pkg)
    for k in lib:
        if k not in full: missing += 1; full[k] = ('int[]', '{ }') if lib[k][0] == 'int[]' else ('int', '0')
    write_r(pkg, list(lib))
for k, v in sorted(stats.items()): print('android_res: %5d x %s' % (v, k))
print('android_res: %d AARs, %d res dirs, %d R classes, %d stale library symbols written as 0' % (len(libs), len(res_dirs), len(done), missing))
