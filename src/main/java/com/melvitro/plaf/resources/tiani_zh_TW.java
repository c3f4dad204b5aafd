/*
 * Chinese entries for the zh_TW locale in the tiani bundle family, found before the zh and base
 * bundles when that locale is requested; keys absent here fall back along that chain. It carries
 * the same key set as the other translations: file chooser texts, internal frame title button
 * names, and title pane titles with mnemonics. ListResourceBundle loads the table through
 * getContents on its first lookup.
 */
package com.melvitro.plaf.resources;

import java.util.ListResourceBundle;

/**
 * As in the other Asian-language bundles, the title pane titles are literal non-ASCII text rather
 * than Unicode escapes, so the compile-time source encoding must match the saved file.
 */
public final class tiani_zh_TW extends ListResourceBundle
{

    /**
     * The content for this resource bundle.
     */
    private static final Object [][] contents =
    {

        {"FileChooser.detailsViewButtonAccessibleName",
                "\u8a73\u7d30\u8cc7\u8a0a"},
        {"FileChooser.detailsViewButtonToolTipText", "\u8a73\u7d30\u8cc7\u8a0a"},
        {"FileChooser.fileAttrHeaderText", "\u5c6c\u6027"},
        {"FileChooser.fileDateHeaderText", "\u4fee\u6539"},
        {"FileChooser.fileNameHeaderText", "\u540d\u7a31"},
        {"FileChooser.fileNameLabelText", "\u6a94\u6848\u540d\u7a31\ufe55"},
        {"FileChooser.fileSizeHeaderText", "\u5927\u5c0f"},
        {"FileChooser.fileTypeHeaderText", "\u985e\u578b"},
        {"FileChooser.filesOfTypeLabelText", "\u6a94\u6848\u985e\u578b\ufe55"},
        {"FileChooser.homeFolderAccessibleName", "\u4e3b\u76ee\u9304"},
        {"FileChooser.homeFolderToolTipText", "\u56de\u4e3b\u76ee\u9304"},
        {"FileChooser.listViewButtonAccessibleName", "\u6e05\u55ae"},
        {"FileChooser.listViewButtonToolTipText", "\u6a94\u6848\u6e05\u55ae"},
        {"FileChooser.lookInLabelText", "\u67e5\u770b\ufe55"},
        {"FileChooser.newFolderAccessibleName", "\u65b0\u8cc7\u6599\u593e"},
        {"FileChooser.newFolderToolTipText", "\u5efa\u7acb\u65b0\u8cc7\u6599\u593e"},
        {"FileChooser.saveInLabelText", "\u5132\u5b58\u65bc\uff1a"},
        {"FileChooser.upFolderAccessibleName", "\u5f80\u4e0a"},
        {"FileChooser.upFolderToolTipText", "\u5f80\u4e0a\u4e00\u5c64"},
        {"InternalFrameTitlePane.closeButtonAccessibleName", "\u95dc\u9589"},
        {"InternalFrameTitlePane.iconifyButtonAccessibleName", "\u5716\u793a\u5316"},
        {"InternalFrameTitlePane.maximizeButtonAccessibleName", "\u6700\u5927\u5316"},

        {"TianiTitlePane.closeMnemonic", "67"},
        {"TianiTitlePane.closeTitle", "關閉(C)"},
        {"TianiTitlePane.iconifyMnemonic", "69"},
        {"TianiTitlePane.iconifyTitle", "最小化(E)"},
        {"TianiTitlePane.maximizeMnemonic", "88"},
        {"TianiTitlePane.aboutMnemonic", "66"},
        {"TianiTitlePane.maximizeTitle", "最大化(X)"},
        {"TianiTitlePane.aboutTitle", "About"},
        {"TianiTitlePane.restoreMnemonic", "82"},
        {"TianiTitlePane.restoreTitle", "復原(R)"},
        {"TianiTitlePane.lookConfigTitle", "LookAndFeel"},
        // AUTOINSERT
    };

    /**
     * Returns the content.
     *
     * @return the content
     */
    @Override
    protected final Object [][] getContents()
    {
        // Gives ListResourceBundle the static array itself; every key and value must be non-null
        // or loading throws NullPointerException, and mnemonic values are numeric strings.
        return contents;
    }

}
