package nordavik.com.org.DOMIHome;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import domihome.server.ApiServer;

/**
 * The start command: the replacement server on 127.0.0.1 and LoginActivity under Robolectric, its host.
 * StartScreen writes target/start.png of what the screen shows and prints the screen's texts.
 */
public class Start {
    public static void main(String[] args) {
        // Started first, so the app can reach it once the screen loads.
        ApiServer server = ApiServer.start();
        System.out.println("server: " + server.url());
        Result result = JUnitCore.runClasses(StartScreen.class);
        // JUnitCore prints nothing itself; failures show only through these traces.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Stopped before exit, which ends the process.
        server.stop();
        // Robolectric's main thread is not a daemon: leave explicitly
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
