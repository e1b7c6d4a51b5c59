/*
 * Supplies the PreferenceStore. createPreferences wraps a private SharedPreferences file from the
 * stored context and builds a new store on each call; sharing comes from the component's memoizing
 * provider.
 */
package app.di;

import android.content.Context;

import app.ui.PreferenceStore;

public class AppModule
{
    private Context context;

    public AppModule(Context context)
    {
        this.context = context;
    }

    PreferenceStore createPreferences()
    {
        return new PreferenceStore(context,
                context.getSharedPreferences("hsp_customer_v4", Context.MODE_PRIVATE));
    }


}
