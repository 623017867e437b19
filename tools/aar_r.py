# Extracts each AAR's classes.jar to AARS/NAME/classes.jar (the class path names them there), and
# writes one R.java per AAR package from the AAR's R.txt, each (type, name) with one unique id
# outside the app's 0x7f range, so that AAR code reading its own R classes compiles and runs. The
# Compose and Glance libraries' res (strings, ids, values their code reads, Glance's widget layouts)
# go to AARS/NAME/res and AARS/compose-res.txt instead: aapt.sh compiles them with the app's and
# writes their R classes. Their <id name="..."/> tags are written as <item type="id" name="..."/>
# (the form aapt 1 reads), and the values-v31, values-night-v31 and drawable-v31 folders are left
# out (they use framework attributes and dimens newer than aapt's framework-res).
# Usage: python3 aar_r.py AARS OUT_SOURCE_FOLDER
import os, re, sys, zipfile
src, out = sys.argv[1], sys.argv[2]
packages, compose = {}, {}
newer = ('values-v31', 'values-night-v31', 'drawable-v31')
for f in sorted(os.listdir(src)):
    if not f.endswith('.aar'):
        continue
    z = zipfile.ZipFile(os.path.join(src, f))
    os.makedirs(os.path.join(src, f[:-4]), exist_ok=True)
    with open(os.path.join(src, f[:-4], 'classes.jar'), 'wb') as jar:
        if 'classes.jar' in z.namelist():
            jar.write(z.read('classes.jar'))
        else:
            zipfile.ZipFile(jar, 'w').close()
    if 'R.txt' in z.namelist():
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        if pkg.startswith(('androidx.compose.', 'androidx.glance')):
            for n in z.namelist():
                if n.startswith('res/') and not n.endswith('/') and n.split('/')[1] not in newer:
                    os.makedirs(os.path.dirname(os.path.join(src, f[:-4], n)), exist_ok=True)
                    with open(os.path.join(src, f[:-4], n), 'wb') as fh:
                        fh.write(re.sub(rb'<id name=("[^"]*")', rb'<item type="id" name=\1', z.read(n)))
            compose[f[:-4]] = pkg
            continue
        packages[pkg] = z.read('R.txt').decode().splitlines()
with open(os.path.join(src, 'compose-res.txt'), 'w') as fh:
    fh.writelines(f'{name} {pkg}\n' for name, pkg in sorted(compose.items()))
ids, type_ids, next_id = {}, {}, {}
for lines in packages.values():
    for line in lines:
        p = line.split(' ', 3)
        if p[0] == 'int' and p[1] != 'styleable' and (p[1], p[2]) not in ids:
            type_ids.setdefault(p[1], len(type_ids) + 1)
            next_id[p[1]] = next_id.get(p[1], 0) + 1
            ids[(p[1], p[2])] = 0x7e000000 | (type_ids[p[1]] << 16) | next_id[p[1]]
for pkg, lines in packages.items():
    classes = {}
    for line in lines:
        p = line.split(' ', 3)
        if len(p) < 4:
            continue
        kind, t, name, value = p
        if t == 'styleable':
            decl = f'public static {kind} {name} = {value};'
        else:
            decl = f'public static int {name} = 0x{ids[(t, name)]:08x};'
        classes.setdefault(t, []).append(decl)
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as fh:
        fh.write(f'package {pkg};\npublic final class R {{\n')
        for t, decls in classes.items():
            fh.write(f'public static final class {t} {{\n' + '\n'.join(decls) + '\n}\n')
        fh.write('}\n')
