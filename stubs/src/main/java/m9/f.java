package m9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrarProcessor (shrunk name m9.f): a(registrar) its components. */
public interface f {
    List a(ComponentRegistrar registrar);
}
