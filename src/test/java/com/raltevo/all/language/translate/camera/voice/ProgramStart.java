package com.raltevo.all.language.translate.camera.voice;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import standin.translate.TranslateStandInServer;

/**
 * The README's start command: checks that the manifest's Application and launcher activity are in
 * the build, then has {@link ProgramScreen} start them under Robolectric.
 */
public class ProgramStart {
    /**
     * Resolved against the working directory of the test run.
     */
    static final String MANIFEST = "../src/main/AndroidManifest.xml";

    /**
     * ".MainActivity" with package "com.x" becomes "com.x.MainActivity"; names not starting with
     * "." pass through unchanged.
     */
    static String qualify(String pkg, String name) {
        return name.startsWith(".") ? pkg + name : name;
    }

    static String[] manifestClasses() throws Exception {
        String xml = new String(Files.readAllBytes(new File(MANIFEST).toPath()), "UTF-8");
        // find's result is not checked; without a match, group(1) below throws
        // IllegalStateException.
        Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
        pkg.find();
        Matcher app = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(xml);
        app.find();
        // Matches an activity's name, then any text up to category.LAUNCHER that does not cross
        // "</activity>", so the category belongs to the same activity element.
        Matcher launcher = Pattern.compile(
                "<activity\\s[^>]*android:name=\"([^\"]+)\"[^>]*>(?:(?!</activity>).)*category.LAUNCHER",
                Pattern.DOTALL).matcher(xml);
        launcher.find();
        return new String[] {qualify(pkg.group(1), app.group(1)), qualify(pkg.group(1), launcher.group(1))};
    }

    @Test
    public void start() throws Exception {
        String[] names = manifestClasses();
        for (String name : names) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                fail(name + " is not in the build yet (it waits under pending/): the program cannot start");
            }
        }
        // ProgramScreen reads the launcher activity's class from this property.
        System.setProperty("program.activity", names[1]);
        // The app's own translate server can't be had: its stand-in answers on this machine.
        TranslateStandInServer server = TranslateStandInServer.start(0);
        System.setProperty("translate.server.url", server.baseUrl());
        // ProgramScreen gets its own run, so its failures come back in result instead of being
        // thrown here.
        Result result = JUnitCore.runClasses(ProgramScreen.class);
        // Stopped before the result is checked, so a failed run also stops the server.
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        assertTrue("the program did not start", result.wasSuccessful());
    }
}
