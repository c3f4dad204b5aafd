/*
 * Chinese entries for the zh_CN locale in the tiani bundle family; ResourceBundle lookup tries
 * zh_CN, then zh, then the base bundle, so keys missing here resolve further down that chain. The
 * table gives file chooser labels, tool tips and accessible names, internal frame title button
 * names, and title pane titles with their mnemonics. getContents feeds the table to
 * ListResourceBundle.
 */
package com.melvitro.plaf.resources;

import java.util.ListResourceBundle;

/**
 * Unicode escapes carry the file chooser and internal frame strings, but the title pane titles are
 * literal characters, so this source must be compiled with an encoding matching how it is stored.
 */
public final class tiani_zh_CN extends ListResourceBundle
{

    /**
     * The content for this resource bundle.
     */
    private static final Object [][] contents =
    {

        {"FileChooser.detailsViewButtonAccessibleName",
                "\u8be6\u7ec6\u4fe1\u606f"},
        {"FileChooser.detailsViewButtonToolTipText", "\u8be6\u7ec6\u4fe1\u606f"},
        {"FileChooser.fileAttrHeaderText", "\u5c5e\u6027"},
        {"FileChooser.fileDateHeaderText", "\u4fee\u8ba2\u7248"},
        {"FileChooser.fileNameHeaderText", "\u540d\u79f0"},
        {"FileChooser.fileNameLabelText", "\u6587\u4ef6\u540d\uff1a"},
        {"FileChooser.fileSizeHeaderText", "\u5927\u5c0f"},
        {"FileChooser.fileTypeHeaderText", "\u7c7b\u578b"},
        {"FileChooser.filesOfTypeLabelText", "\u6587\u4ef6\u7c7b\u578b\uff1a"},
        {"FileChooser.homeFolderAccessibleName", "\u8d77\u59cb\u76ee\u5f55"},
        {"FileChooser.homeFolderToolTipText", "\u8d77\u59cb\u76ee\u5f55"},
        {"FileChooser.listViewButtonAccessibleName", "\u5217\u8868"},
        {"FileChooser.listViewButtonToolTipText", "\u5217\u8868"},
        {"FileChooser.lookInLabelText", "\u67e5\u770b\uff1a"},
        {"FileChooser.newFolderAccessibleName", "\u65b0\u5efa\u6587\u4ef6\u5939"},
        {"FileChooser.newFolderToolTipText", "\u521b\u5efa\u65b0\u7684\u6587\u4ef6\u5939"},
        {"FileChooser.saveInLabelText", "\u4fdd\u5b58\uff1a"},
        {"FileChooser.upFolderAccessibleName", "\u5411\u4e0a"},
        {"FileChooser.upFolderToolTipText", "\u5411\u4e0a\u4e00\u5c42"},
        {"InternalFrameTitlePane.closeButtonAccessibleName", "\u5173\u95ed"},
        {"InternalFrameTitlePane.iconifyButtonAccessibleName", "\u56fe\u6807\u5316"},
        {"InternalFrameTitlePane.maximizeButtonAccessibleName", "\u6700\u5927\u5316"},

        {"TianiTitlePane.closeMnemonic", "67"},
        {"TianiTitlePane.closeTitle", "关闭 (C)"},
        {"TianiTitlePane.iconifyMnemonic", "69"},
        {"TianiTitlePane.iconifyTitle", "最小化 (E)"},
        {"TianiTitlePane.maximizeMnemonic", "88"},
        {"TianiTitlePane.aboutMnemonic", "66"},
        {"TianiTitlePane.maximizeTitle", "最大化 (X)"},
        {"TianiTitlePane.aboutTitle", "About"},
        {"TianiTitlePane.restoreMnemonic", "82"},
        {"TianiTitlePane.restoreTitle", "恢复 (R)"},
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
        // Returns the shared static array; callers must not modify its rows. The mnemonic values
        // are digit strings kept next to titles that show a parenthesised letter.
        return contents;
    }

}
