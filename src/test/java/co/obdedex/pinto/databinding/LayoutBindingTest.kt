package co.obdedex.pinto.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import co.obdedex.pinto.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Every layout of the app inflates under its binding class, and the binding finds each view it
 * declares: data-binding layouts through their *BindingImpl (root and binding_N tags, ids), the
 * others through bind().
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {

    @Test
    fun everyBindingFindsItsViews() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<android.app.Application>(),
            R.style.AppTheme
        )
        val inflater = LayoutInflater.from(context)
        var checked = 0
        for (field in R.layout::class.java.fields) {
            // item_book_cover becomes ItemBookCover, the name data binding gives the layout's
            // binding class.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            // Layouts with no binding class are skipped and not counted.
            val base = classOrNull("co.obdedex.pinto.databinding.${name}Binding") ?: continue
            val root = inflater.inflate(field.getInt(null), null, false)
            val binding: Any = if (ViewDataBinding::class.java.isAssignableFrom(base)) {
                val impl = classOrNull("co.obdedex.pinto.databinding.${name}BindingImpl") ?: continue
                // The Impl's (component, root) constructor is used with no component.
                impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
            } else {
                base.getMethod("bind", View::class.java).invoke(null, root)
            }
            for (f in base.fields) {
                if (Modifier.isStatic(f.modifiers)) continue
                // Only views and bindings of included layouts are checked; other fields are
                // skipped.
                if (View::class.java.isAssignableFrom(f.type) || ViewBinding::class.java.isAssignableFrom(f.type)) {
                    assertNotNull("${field.name}: ${f.name}", f.get(binding))
                }
            }
            checked++
        }
        // Guards against a naming change that silently skips every layout.
        assertTrue("checked $checked layouts", checked > 100)
    }

    private fun classOrNull(name: String): Class<*>? =
        try { Class.forName(name) } catch (e: ClassNotFoundException) { null }
}
