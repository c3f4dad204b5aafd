/*
 * French entries for the tiani bundle family; by ResourceBundle naming, the _fr suffix makes this
 * the bundle chosen for French locales, and keys absent here are resolved from the parent bundle.
 * The table covers file chooser labels, tool tips and accessible names, the internal frame title
 * button names, and the title pane menu titles with their mnemonics. getContents exposes that
 * table to ListResourceBundle, which builds its key lookup from it.
 */
package com.melvitro.plaf.resources;

import java.util.ListResourceBundle;

/**
 * Each row is a key and value pair; a null key or value makes ListResourceBundle throw
 * NullPointerException when it loads the table.
 */
public final class tiani_fr extends ListResourceBundle {

  /**
   * The content for this resource bundle.
   */
  private static final Object [][] contents = {
  
      {"FileChooser.detailsViewButtonAccessibleName",
       "D\u00e9tails"},
       {"FileChooser.detailsViewButtonToolTipText", "D\u00e9tails"},
       {"FileChooser.fileAttrHeaderText", "Attributs"},
       {"FileChooser.fileDateHeaderText", "Modifi\u00e9"},
       {"FileChooser.fileNameHeaderText", "Nom"},
       {"FileChooser.fileNameLabelText", "Nom de fichier :"},
       {"FileChooser.fileSizeHeaderText", "Taille"},
       {"FileChooser.fileTypeHeaderText", "Type"},
       {"FileChooser.filesOfTypeLabelText", "Fichiers du type :"},
       {"FileChooser.homeFolderAccessibleName", "Accueil"},
       {"FileChooser.homeFolderToolTipText", "R\u00e9pertoire d'accueil"},
       {"FileChooser.listViewButtonAccessibleName", "Liste"},
       {"FileChooser.listViewButtonToolTipText", "Liste"},
       {"FileChooser.lookInLabelText", "Rechercher dans :"},
       {"FileChooser.newFolderAccessibleName", "Nouveau dossier"},
       {"FileChooser.newFolderToolTipText", "Cr\u00e9e un nouveau dossier."},
       {"FileChooser.saveInLabelText", "Enregistrer dans :"},
       {"FileChooser.upFolderAccessibleName", "Vers le haut"},
       {"FileChooser.upFolderToolTipText", "Remonte d'un niveau."},
       {"InternalFrameTitlePane.closeButtonAccessibleName", "Fermer"},
       {"InternalFrameTitlePane.iconifyButtonAccessibleName", "R\u00e9duire"},
       {"InternalFrameTitlePane.maximizeButtonAccessibleName", "Agrandir"},
       
       {"TianiTitlePane.closeMnemonic", "70"},
       {"TianiTitlePane.closeTitle", "Fermer"},
       {"TianiTitlePane.iconifyMnemonic", "68"},
       {"TianiTitlePane.iconifyTitle", "R\u00e9duire"},
       {"TianiTitlePane.maximizeMnemonic", "65"},
       {"TianiTitlePane.aboutMnemonic", "66"},
       {"TianiTitlePane.maximizeTitle", "Agrandir"},
       {"TianiTitlePane.aboutTitle", "About"},
       {"TianiTitlePane.restoreMnemonic", "82"},
       {"TianiTitlePane.restoreTitle", "Restaurer"},
       {"TianiTitlePane.lookConfigTitle", "LookAndFeel"},
	
       // AUTOINSERT
  };

  /**
   * Returns the content.
   *
   * @return the content
   */
  @Override
  protected final Object [][] getContents() {
    // Returns the static array itself rather than a copy, so its rows must not be changed; the
    // mnemonic entries are numeric strings, not single characters.
    return contents;
  }

}
