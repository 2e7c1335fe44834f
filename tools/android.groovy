// Build step for the Android parts that Maven has no plugin for (run by gmavenplus in generate-sources):
// 1. takes classes.jar (and libs/*.jar) out of each AAR into the class output (test-scope AARs into the test output);
// 2. sets each AAR's res/ aside, rewritten where Debian's aapt (v1) can't read it;
// 3. runs aapt over the app's manifest, res/ and assets/ with the AARs' res/, which writes R.java for the app
//    and each library package, and the resource APK that Robolectric reads through test_config.properties.
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def aarRes = new File(target, 'aar-res')
aarRes.deleteDir()
def packages = []
def resDirs = []

def unzipJar = { InputStream input, File dest ->
    def zip = new java.util.zip.ZipInputStream(input)
    def entry
    while ((entry = zip.nextEntry) != null) {
        if (entry.directory || !(entry.name.endsWith('.class') || entry.name.endsWith('.kotlin_module'))) continue
        def out = new File(dest, entry.name)
        out.parentFile.mkdirs()
        out.withOutputStream { it << zip }
    }
}

project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dest = new File(artifact.scope == 'test' ? project.build.testOutputDirectory : project.build.outputDirectory)
    def name = "${artifact.groupId}_${artifact.artifactId}"
    def zip = new ZipFile(artifact.file)
    try {
        zip.entries().each { entry ->
            if (entry.directory) return
            if (entry.name == 'classes.jar' || (entry.name.startsWith('libs/') && entry.name.endsWith('.jar'))) {
                unzipJar(zip.getInputStream(entry), dest)
            } else if (entry.name == 'AndroidManifest.xml') {
                def pkg = (zip.getInputStream(entry).text =~ /package="([^"]+)"/)
                if (pkg.find()) packages << pkg.group(1)
            } else if (entry.name.startsWith('res/') && artifact.scope != 'test') {
                def out = new File(aarRes, name + '/' + entry.name)
                out.parentFile.mkdirs()
                if (entry.name.endsWith('.xml')) {
                    def text = zip.getInputStream(entry).getText('UTF-8')
                    text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    text = text.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1').replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    if (entry.name.startsWith('res/layout')) text = text.replace('"@id/', '"@+id/')
                    out.setText(text, 'UTF-8')
                } else {
                    out.withOutputStream { it << zip.getInputStream(entry) }
                }
            }
        }
    } finally {
        zip.close()
    }
    def res = new File(aarRes, name + '/res')
    if (res.isDirectory()) resDirs << res
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen.path, '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk.path]
def appRes = new File(base, 'src/main/res')
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def extra = packages.unique().findAll { it != 'com.evnofen.video.app' }
if (extra) cmd += ['--extra-packages', extra.join(':')]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(System.out, err)
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed:\n' + err)

def config = new File(project.build.outputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.evnofen.video.app
"""
