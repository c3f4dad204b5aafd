/*
 * Korean entries for the tiani bundle family, chosen for Korean locales through the _ko suffix,
 * with missing keys resolved from the parent bundle. The table holds file chooser labels, tool
 * tips and accessible names, internal frame title button names, and the title pane menu titles and
 * mnemonics. ListResourceBundle pulls the rows through getContents and builds its lookup map from
 * them.
 */
package com.melvitro.plaf.resources;

import java.util.ListResourceBundle;

/**
 * The title pane titles are literal non-ASCII strings while the other values use Unicode escapes,
 * so the source encoding used at compile time must match the file for these titles to come out
 * intact.
 */
public final class tiani_ko extends ListResourceBundle
{

    /**
     * The content for this resource bundle.
     */
    private static final Object [][] contents =
    {

        {"FileChooser.detailsViewButtonAccessibleName",
                "\uC790\uC138\uD788"},
        {"FileChooser.detailsViewButtonToolTipText", "\uC790\uC138\uD788"},
        {"FileChooser.fileAttrHeaderText", "\uC18D\uC131"},
        {"FileChooser.fileDateHeaderText", "\uC218\uC815"},
        {"FileChooser.fileNameHeaderText", "\uC774\uB984"},
        {"FileChooser.fileNameLabelText", "\uD30C\uC77C \uC774\uB984:"},
        {"FileChooser.fileSizeHeaderText", "\uD06C\uAE30"},
        {"FileChooser.fileTypeHeaderText", "\uC885\uB958"},
        {"FileChooser.filesOfTypeLabelText", "\uD30C\uC77C \uC885\uB958:"},
        {"FileChooser.homeFolderAccessibleName", "\uD648"},
        {"FileChooser.homeFolderToolTipText", "\uD648"},
        {"FileChooser.listViewButtonAccessibleName", "\uBAA9\uB85D"},
        {"FileChooser.listViewButtonToolTipText", "\uBAA9\uB85D"},
        {"FileChooser.lookInLabelText", "\uAC80\uC0C9 \uC704\uCE58:"},
        {"FileChooser.newFolderAccessibleName", "\uC0C8 \uD3F4\uB354"},
        {"FileChooser.newFolderToolTipText", "\uC0C8 \uD3F4\uB354 \uC791\uC131"},
        {"FileChooser.saveInLabelText", "\uC800\uC7A5 \uC704\uCE58:"},
        {"FileChooser.upFolderAccessibleName", "\uC704"},
        {"FileChooser.upFolderToolTipText", "\uD55C \uB2E8\uACC4 \uC704\uB85C"},
        {"InternalFrameTitlePane.closeButtonAccessibleName", "\uB2EB\uAE30"},
        {"InternalFrameTitlePane.iconifyButtonAccessibleName", "\uC544\uC774\uCF58\uD654"},
        {"InternalFrameTitlePane.maximizeButtonAccessibleName", "\uCD5C\uB300\uD654"},

        {"TianiTitlePane.closeMnemonic", "67"},
        {"TianiTitlePane.closeTitle", "닫기(C)"},
        {"TianiTitlePane.iconifyMnemonic", "69"},
        {"TianiTitlePane.iconifyTitle", "최소화(E)"},
        {"TianiTitlePane.maximizeMnemonic", "88"},
        {"TianiTitlePane.aboutMnemonic", "66"},
        {"TianiTitlePane.maximizeTitle", "최대화(X)"},
        {"TianiTitlePane.aboutTitle", "About"},
        {"TianiTitlePane.restoreMnemonic", "82"},
        {"TianiTitlePane.restoreTitle", "복원(R)"},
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
        // The static table is returned directly, not copied; each key should appear once, and
        // every key and value must be non-null, or ListResourceBundle throws NullPointerException
        // while loading.
        return contents;
    }

}
