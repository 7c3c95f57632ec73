/*
 * Defines a JSP tag that builds a standard graphic component and hands its drawing to the renderer
 * registered under RENDERER_TYPE. The container calls the setters with the tag's attribute values,
 * then setProperties copies them into the component's attribute map, where the renderer reads
 * them; release clears them afterwards.
 */
package jsf2.tags;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIGraphic;
import javax.faces.webapp.UIComponentELTag;

public class ImagemAlternanteTag extends UIComponentELTag {

    // tipo registrado no faces-config.xml para o ImagemAlternanteRenderer
    public static final String RENDERER_TYPE = "jm.imagemAlternante";

    private String url;
    private String imagemAlt;
    private String href;

    @Override
    public String getComponentType() {
        return UIGraphic.COMPONENT_TYPE;
    }

    @Override
    public String getRendererType() {
        return RENDERER_TYPE;
    }

    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        // o renderer le os valores dos atributos do componente
        Map attrs = component.getAttributes();
        // Only attributes given on the tag are copied, so an omitted one leaves whatever the
        // component map already holds.
        if (url != null) {
            attrs.put("url", url);
        }
        if (imagemAlt != null) {
            attrs.put("imagemAlt", imagemAlt);
        }
        if (href != null) {
            attrs.put("href", href);
        }
    }

    @Override
    public void release() {
        // Clears the fields so a reused handler instance does not carry a previous tag's values
        // into the next one.
        super.release();
        url = null;
        imagemAlt = null;
        href = null;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagemAlt(String imagemAlt) {
        this.imagemAlt = imagemAlt;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
