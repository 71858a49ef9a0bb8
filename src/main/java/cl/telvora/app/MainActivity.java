package cl.telvora.app;

import com.getcapacitor.BridgeActivity;

/**
 * La actividad principal de TelvoRa actuará como un contenedor para la App Web.
 * Se podrían registrar complementos aquí como Cámara, Geolocalización, etc., si fuera necesario.
 */
public class MainActivity extends BridgeActivity {
}
