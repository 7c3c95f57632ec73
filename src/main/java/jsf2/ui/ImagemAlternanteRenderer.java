/*
 * Renders a UIGraphic as an image inside a link that swaps to a second image while the mouse is
 * over it. encodeBegin reads the href, url and imagemAlt attributes. It writes the a element, then
 * the img named by the client id, and, only when both images are given, an inline script that
 * attaches a setImage function to that img. The link's mouse handlers call that function, so the
 * img name, the handler text and the script must all use the same client id.
 */
package jsf2.ui;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIGraphic;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

public class ImagemAlternanteRenderer extends Renderer{

    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        if (component.isRendered()) {
            UIGraphic image = (UIGraphic) component;
            Map attrs = image.getAttributes();
            String clientId = image.getClientId(context);
            ResponseWriter w = context.getResponseWriter();
            // primeiro o link
            w.startElement("a", image); //tag
            String href = (String) attrs.get("href");
            // Without an href attribute the link points at "#".
            href = ((href == null) ? "#" : href);
            w.writeAttribute("href", href, "href"); //atributo
            //valores de imagens
            String url = (String) attrs.get("url");
            String rolloverImg = (String) attrs.get("imagemAlt");
            // Handlers are written only when both images exist; mouseover shows imagemAlt and
            // mouseout restores url.
            if (rolloverImg != null && url != null) {
                w.writeAttribute("onmouseover",        // atributo
                        new StringBuffer()
                        .append("document.getElementsByName('").append(clientId).append("')[0].setImage('")
                        .append(clientId).append("','")
                        .append(rolloverImg).append("');")
                        .toString(), null);
                w.writeAttribute("onmouseout", // atributo
                        new StringBuffer()
                        .append("document.getElementsByName('").append(clientId).append("')[0].setImage('")
                        .append(clientId).append("','")
                        .append(url).append("');")
                        .toString(), null);
                        }
            //agora a tag imagem
            w.startElement("img", image); //tag
            // This name is what the handlers and the script find through getElementsByName.
            w.writeAttribute("name", clientId, "id");//atributo
            if (url != null) {
                w.writeAttribute("src", url, "url");//atributo
            }
            w.endElement("img"); //fecha img
            // fecha o link
            w.endElement("a");

            //se existirem as duas imagens o codigo abaixo eh nescessario
            if (rolloverImg != null && url != null) {
                //agora o script
                w.startElement("script", image);
                w.writeAttribute("language", "JavaScript", null);
                // The script follows the img so the element exists when the script runs; it stores
                // the swap function on the element itself.
                w.writeText(new StringBuffer()
                        .append("document.getElementsByName('").append(clientId).append("')[0].setImage = function(imgName,img)")
                        .toString(),null);
                w.writeText("{document.getElementsByName(imgName)[0].src = img;}", null);
                w.endElement("script");// fecha tag script
            }
        }
    }


}
