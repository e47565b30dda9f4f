package ka;

/** Stand-in for Firestore's UserData.Source (shrunk name ka.j0_2): what the parsed data is for. */
public enum j0_2 {
    Update
}
