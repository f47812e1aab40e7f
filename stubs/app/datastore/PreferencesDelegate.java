// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate (internal): its file name.
package app.datastore;

public class PreferencesDelegate {
    public String name;
}
