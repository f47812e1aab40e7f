// Stand-in for kotlin-reflect's Modality.
package app.descriptors;

public enum Modality {
    FINAL, SEALED, OPEN, ABSTRACT;
}
