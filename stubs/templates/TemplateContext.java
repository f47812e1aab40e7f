// Stand-in for the Pangle template database helper (R8-renamed).
package templates;

public class TemplateContext {
    public static templates.TemplateContext instance = new templates.TemplateContext();
    public android.database.sqlite.SQLiteDatabase database;
    public templates.TemplateAdapter adapter;
}
