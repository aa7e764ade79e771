/*
 * Checks the generated R classes and manifest permissions against the runtime resources and
 * package manager. One test reflects over each R inner class, one reads a built attribute set
 * through two styleables, one opens two XML resources at their root element, and one looks up
 * every declared permission. Each test gets the application Context and its Resources through the
 * instance fields.
 */
package com.bf.appe8462f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdNamesItsOwnResourceWithAValue() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because styleable fields are int arrays and attribute indexes, not resource
            // ids, so getInt or getResourceName would fail on them.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Each id must map back to package:type/name; for example R.string.activity_name
                // must resolve to com.bf.appe8462f:string/activity_name.
                assertEquals("com.bf.appe8462f:" + type.getSimpleName() + "/" + field.getName(), resources.getResourceName(id));
                if (type == R.string.class) {
                    assertFalse(resources.getString(id).isEmpty());
                } else if (type == R.color.class) {
                    // Only checks that the color resolves; getColor throws if it cannot.
                    resources.getColor(id, null);
                } else if (type == R.integer.class) {
                    assertTrue(resources.getInteger(id) > 0);
                }
            }
        }
    }

    @Test
    public void styleablesReadTheirAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.colorScheme, "auto")
                .addAttribute(R.attr.scopeUris, "profile")
                .addAttribute(R.attr.circleCrop, "true")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .build();
        TypedArray button = context.obtainStyledAttributes(attrs, R.styleable.SignInButton);
        // Enum attributes come back as their declared integer values, so wide is expected as 1 and
        // auto as 2.
        assertEquals(1, button.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(2, button.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertEquals("profile", button.getString(R.styleable.SignInButton_scopeUris));
        TypedArray image = context.obtainStyledAttributes(attrs, R.styleable.LoadingImageView);
        assertTrue(image.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        // A delta of 0 works because 1.5 is exact in float.
        assertEquals(1.5f, image.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
    }

    @Test
    public void xmlResourcesOpenAtTheirRoot() throws Exception {
        XmlResourceParser config = root(R.xml.config);
        assertEquals("widget", config.getName());
        assertEquals("com.bf.appe8462f", config.getAttributeValue(null, "id"));
        assertEquals("paths", root(R.xml.provider_paths).getName());
    }

    private XmlResourceParser root(int id) throws Exception {
        XmlResourceParser parser = resources.getXml(id);
        // Advances past the document start to the first start tag, so callers read the root
        // element's name and attributes.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        return parser;
    }

    @Test
    public void manifestPermissionsAreDeclared() throws Exception {
        for (Field field : Manifest.permission.class.getFields()) {
            // getPermissionInfo throws for any name the package manager does not know, which fails
            // the test.
            String name = (String) field.get(null);
            assertEquals(name, context.getPackageManager().getPermissionInfo(name, 0).name);
        }
    }
}
