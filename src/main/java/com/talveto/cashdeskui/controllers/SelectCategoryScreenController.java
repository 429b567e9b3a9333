/*
 * Builds a category picker as a row of columns, one per category level, inside a scroll pane.
 * initialize loads the first-level categories through ArticleService and shows them as one column.
 * Clicking a link fetches that category's children for the next level and redraws the row from the
 * static levelCategoryMap, while indexedCategories keeps the key picked at each level so the path
 * can be shaded grey. A category with no children becomes the chosen leaf: it is marked green, the
 * done box with its name is appended after the columns, and a registered
 * LearnArticleDialogController is handed the category.
 */
package com.talveto.cashdeskui.controllers;

import com.talveto.cashdeskui.Cashdesk;
import com.talveto.cashdeskui.services.ArticleService;
import com.talveto.common.dataobject.article.CategoryTree;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import org.apache.log4j.Logger;

public class SelectCategoryScreenController implements Initializable {

	private static final int VBOX_WIDTH = 180;
	private static Logger logger = Logger.getLogger(SelectCategoryScreenController.class);
	/**
	 * Maps a level number, starting at 1, to the categories shown in that level's column.
	 * Insertion order is display order, and keys are expected to run from 1 to size without gaps,
	 * because deeper levels are found by counting up to the map size.
	 */
	private static Map<Integer, List<CategoryTree>> levelCategoryMap;
	/**
	 * Holds the key picked at each level, at index level-1, so its size is the depth of the
	 * current path.
	 */
	private static List<String> indexedCategories;
	/**
	 * Key of the chosen leaf, or empty while the last click opened a category that has children.
	 * It is read when shading links, and unlike the other two statics it is not reset by
	 * initialize.
	 */
	private static String selectedCategory;

	@FXML
	private HBox mainHbox;
	@FXML
	private Label selectCategoryLabel;
	@FXML
	private Label onlineStatusLabel;
	/**
	 * Loaded once in initialize and drawn as the first column.
	 */
	private List<CategoryTree> firstLevelCategories;
	@FXML
	private ImageView connectionImageView;
	@FXML
	private VBox doneVbox;
	@FXML
	private Label selectedCategoryLabel;
	@FXML
	private Button doneButton;
	@FXML
	private ScrollPane scrollPane;
	@FXML
	private Label displayMessageLabel;
	@FXML
	private Label pleaseClickLabel;
	private ArticleService articleService;

	/**
	 * @return the levelCategoryMap
	 */
	public static Map<Integer, List<CategoryTree>> getLevelCategoryMap() {
		return levelCategoryMap;
	}

	/**
	 * @param levelCategoryMap
	 *            the levelCategoryMap to set
	 */
	public static void setLevelCategoryMap(Map<Integer, List<CategoryTree>> levelCategoryMap) {
		SelectCategoryScreenController.levelCategoryMap = levelCategoryMap;
	}

	/**
	 * @return the indexedCategories
	 */
	public static List<String> getIndexedCategories() {
		return indexedCategories;
	}

	/**
	 * @param indexedCategories
	 *            the indexedCategories to set
	 */
	public static void setIndexedCategories(List<String> indexedCategories) {
		SelectCategoryScreenController.indexedCategories = indexedCategories;
	}

	@Override
	public void initialize(URL location, ResourceBundle resources) {
		// Removes the FXML-defined children, doneVbox included, so the row starts empty; doneVbox
		// is appended again only when a leaf is chosen.
		mainHbox.getChildren().clear();
		// The map and list are static and shared with any earlier instance, so each load of the
		// screen starts from fresh ones.
		setLevelCategoryMap(new LinkedHashMap<Integer, List<CategoryTree>>());
		setIndexedCategories(new LinkedList<String>());
		articleService = new ArticleService();
		// The same list is stored as level 1 of the map, so every later redraw rebuilds this
		// column too.
		firstLevelCategories = articleService.getFirstLevelCategories(1L);
		levelCategoryMap.put(1, firstLevelCategories);
		initializeHeader();
		initializeLabels();
		initializeFirstLevelCategories();
		// Columns are appended on the right. Whenever the row's width changes, the horizontal
		// scroll value is set from the new width.
		mainHbox.widthProperty().addListener(new ChangeListener<Number>() {
			@Override
			public void changed(ObservableValue<? extends Number> observable, Number oldvalue, Number newValue) {
				scrollPane.setHvalue((Double) newValue);
			}

		});
	}

	public void initializeLabels() {
		selectCategoryLabel.setText(Cashdesk.getLabelMap().get("selectcategory"));
		doneButton.setText(Cashdesk.getLabelMap().get("done"));
		displayMessageLabel.setText(Cashdesk.getLabelMap().get("youhaveselectedcategory"));
		pleaseClickLabel.setText(Cashdesk.getLabelMap().get("pleaseclick"));
	}

	/**
	 * Sets Header
	 */
	private void initializeHeader() {
		// Online shows a green label and reuses the connection image of the
		// CashdeskScreenController registered under "OfflineScrrenController", falling back to
		// net.jpg from the classpath when none is registered; offline shows a red label and
		// offlineImage.jpg.
		if (Cashdesk.isConnectionStatus()) {
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskonline"));
			onlineStatusLabel.setTextFill(Color.GREEN);
			CashdeskScreenController offlineScreenController = (CashdeskScreenController) Cashdesk.getInstance().getControllerInstanceMap()
					.get("OfflineScrrenController");
			if (offlineScreenController != null) {

				connectionImageView.setImage(offlineScreenController.getConnectionImage());
			} else {

				connectionImageView.setImage(new Image(getClass().getResource("/images/net.jpg").toString()));
			}

		} else {
			onlineStatusLabel.setText(Cashdesk.getLabelMap().get("cashdeskoffline"));
			onlineStatusLabel.setTextFill(Color.RED);
			connectionImageView.setImage(new Image(getClass().getResource("/images/offlineImage.jpg").toString()));
		}
	}

	/**
	 * This is responsible for closing child stage
	 */
	public void closeDialog() {
		Cashdesk.getChildModelPanelStage().close();
	}

	public void closeCashdesk() {
		Cashdesk.getInstance().closeCashdesk();
	}

	/**
	 * This method is used to display first level categories on specific category screen
	 */
	public void initializeFirstLevelCategories() {
		// remove on a node that is not in the list changes nothing, so this call has no effect
		// after the clear in initialize.
		mainHbox.getChildren().remove(doneVbox);
		if (firstLevelCategories != null && firstLevelCategories.size() > 0) {
			createChildCategoryVbox(firstLevelCategories);
		}
	}

	/**
	 * This method will create hyperlink & add it to vbox.
	 * 
	 * 
	 * @param categoryTrees
	 */
	public void createChildCategoryVbox(final List<CategoryTree> categoryTrees) {
		// A null or empty list draws no column. Links built here call
		// performFirstLevelCategoryAction and get no shading; once the row is redrawn, every
		// column comes from createCategoryVbox instead.
		if (categoryTrees != null && categoryTrees.size() > 0) {
			VBox vbox = new VBox();
			vbox.setPrefWidth(VBOX_WIDTH);
			vbox.setMinWidth(VBOX_WIDTH);
			mainHbox.getChildren().add(vbox);
			// bind replaces any earlier binding, so the row's preferred height follows the most
			// recently created column.
			mainHbox.prefHeightProperty().bind(vbox.prefHeightProperty());
			for (final CategoryTree categoryTree : categoryTrees) {
				Hyperlink hyperlink = new Hyperlink(categoryTree.getCategoryName() + " >");
				hyperlink.setTextFill(Color.valueOf("#0069b4"));
				hyperlink.setOnMouseClicked(new EventHandler<MouseEvent>() {
					@Override
					public void handle(MouseEvent event) {
						performFirstLevelCategoryAction(categoryTree);
					}
				});
				vbox.getChildren().add(hyperlink);
			}
		}
	}

	/**
	 * This method will create vboxes based on selected category.
	 * 
	 * @param categoryTree
	 * @param childCategories
	 */
	private void displayCategoryHierarchy(CategoryTree categoryTree, List<CategoryTree> childCategories) {
		// The whole row is rebuilt from levelCategoryMap rather than appended to, so columns of a
		// deeper, earlier path disappear.
		mainHbox.getChildren().clear();
		int mapSize = levelCategoryMap.size();
		Integer currentLevel = 0;
		if (categoryTree.getLevel() != null) {
			currentLevel = categoryTree.getLevel().intValue();
		}
		// A category without a level counts as 0 and leaves the row empty after the clear.
		if (currentLevel != 0) {
			// child level is greater than parent level.
			currentLevel += 1;
			// since the map is static remove the entries from the map which are higher than the current level.
			for (int i = categoryTree.getLevel().intValue() + 1; i <= mapSize; i++) {
				// Trace: the map holds levels 1 to 3 and a level-1 click has already turned
				// indexedCategories into [a, b, c]. Keys 2 and 3 are removed, and index 1 is
				// removed once for each, leaving [a].
				if (levelCategoryMap.containsKey(i)) {
					levelCategoryMap.remove(i);
					if (indexedCategories.size() > categoryTree.getLevel().intValue()) {
						indexedCategories.remove(categoryTree.getLevel().intValue());
					}
				}
			}
			// put the child category to the map.
			if (childCategories != null && childCategories.size() > 0) {
				// Children go in as the next level. A leaf adds nothing, so the leaf's own column
				// is the last one drawn.
				levelCategoryMap.put(currentLevel, childCategories);
			}
			// LinkedHashMap iterates in insertion order. Every deeper key was just removed and the
			// new one is added last, so the columns appear in level order.
			for (Map.Entry<Integer, List<CategoryTree>> entry : levelCategoryMap.entrySet()) {
				mainHbox.getChildren().add(createCategoryVbox(entry.getValue()));
			}
		}
	}

	/**
	 * This method is used for rendering list of child categories
	 * 
	 * @param categoryTrees
	 * @return
	 */
	private VBox createCategoryVbox(final List<CategoryTree> categoryTrees) {
		// Unlike createChildCategoryVbox, this does not add the column to the row; the caller adds
		// it in map order.
		VBox vBox = new VBox();
		vBox.setPrefWidth(VBOX_WIDTH);
		vBox.setMinWidth(VBOX_WIDTH);
		mainHbox.prefHeightProperty().bind(vBox.prefHeightProperty());
		for (final CategoryTree categoryTree : categoryTrees) {
			Hyperlink hyperlink = new Hyperlink(categoryTree.getCategoryName() + " >");
			hyperlink.setTextFill(Color.valueOf("#0069b4"));
			// Shading reads the current indexedCategories and selectedCategory, so callers must
			// update both before redrawing.
			setCategoryBackgroundColor(hyperlink, categoryTree);
			hyperlink.setOnMouseClicked(new EventHandler<MouseEvent>() {
				@Override
				public void handle(MouseEvent event) {
					performCategoryHierarchyAction(categoryTree);
				}
			});
			vBox.getChildren().add(hyperlink);
		}
		return vBox;
	}

	/**
	 * This method is responsible for adding current selected category into categrylist
	 * 
	 * @param categoryTree
	 */
	private void addCategoryTreeTOIndexedlist(CategoryTree categoryTree) {
		Integer currentLevel = 0;
		if (categoryTree.getLevel() != null) {
			currentLevel = categoryTree.getLevel().intValue();
		}
		// Replaces the key at index level-1 when the path already reaches that level, and
		// otherwise inserts it there. For example, [a, b] with a level-2 click on c gives [a, c],
		// and a level-3 click on d then gives [a, c, d].
		if (indexedCategories.size() >= currentLevel) {
			indexedCategories.remove(currentLevel - 1);
		}
		indexedCategories.add(currentLevel - 1, categoryTree.getCategorykey());
	}

	/**
	 * This method is responsible for Performing action on first level categories
	 * 
	 * @param categoryTree
	 */
	private void performFirstLevelCategoryAction(final CategoryTree categoryTree) {
		// Scrolls back to the top so the redrawn columns start in view.
		scrollPane.setVvalue(scrollPane.getVmin());
		// Children are fetched one level below the clicked category.
		List<CategoryTree> childCategories = articleService.getChildCategoriesByParentIdByLevel(categoryTree.getChildcategoryid(),
				categoryTree.getLevel() + 1L);
		Integer currentLevel = 0;
		if (categoryTree.getLevel() != null) {
			currentLevel = categoryTree.getLevel().intValue();
		}
		// Inserts rather than replaces. This handler belongs to the initial column, whose links
		// are clicked while the list is still empty.
		indexedCategories.add(currentLevel - 1, categoryTree.getCategorykey());
		if (childCategories != null && childCategories.size() > 0) {
			// A category with children only opens the next column, and it clears any earlier leaf
			// choice so no link is drawn green.
			selectedCategory = "";
			displayCategoryHierarchy(categoryTree, childCategories);
		} else {
			selectedCategory = categoryTree.getCategorykey();
			displayCategoryHierarchy(categoryTree, childCategories);
			selectedCategoryLabel.setText(categoryTree.getCategoryName());
			// Removing before adding keeps doneVbox from being added twice, which a JavaFX
			// children list rejects. It also places the box after the freshly drawn columns.
			mainHbox.getChildren().remove(doneVbox);
			mainHbox.getChildren().add(doneVbox);
			// The learn-article screen is looked up by its registry key and is updated only when
			// it has registered itself.
			LearnArticleDialogController learnArticleDialogController = (LearnArticleDialogController) Cashdesk.getInstance()
					.getControllerInstanceMap().get("LearnArticleScreenController");
			logger.info("here learnArticleDialogController " + learnArticleDialogController);
			if (learnArticleDialogController != null) {
				learnArticleDialogController.setSelectedCategory(categoryTree);
				learnArticleDialogController.displaySelectedCategory();
			}
		}
	}

	/**
	 * This method is responsible for Performing action on each category level
	 * 
	 * @param categoryTree
	 */
	private void performCategoryHierarchyAction(final CategoryTree categoryTree) {
		scrollPane.setVvalue(scrollPane.getVmin());
		List<CategoryTree> childCategories = articleService.getChildCategoriesByParentIdByLevel(categoryTree.getChildcategoryid(),
				categoryTree.getLevel() + 1L);
		// The flow matches performFirstLevelCategoryAction, except that the level's key is
		// replaced, because the path may already reach or pass this level.
		addCategoryTreeTOIndexedlist(categoryTree);
		if (childCategories != null && childCategories.size() > 0) {
			selectedCategory = "";
			displayCategoryHierarchy(categoryTree, childCategories);
		} else {
			selectedCategory = categoryTree.getCategorykey();
			displayCategoryHierarchy(categoryTree, childCategories);
			mainHbox.getChildren().remove(doneVbox);
			selectedCategoryLabel.setText(categoryTree.getCategoryName());
			mainHbox.getChildren().add(doneVbox);
			LearnArticleDialogController learnArticleDialogController = (LearnArticleDialogController) Cashdesk.getInstance()
					.getControllerInstanceMap().get("LearnArticleScreenController");
			logger.info("here learnArticleDialogController " + learnArticleDialogController);
			if (learnArticleDialogController != null) {
				learnArticleDialogController.setSelectedCategory(categoryTree);
				learnArticleDialogController.displaySelectedCategory();
			}
		}
	}

	/**
	 * This method is used to set the background color for the category.
	 * 
	 * @param hyperlink
	 * @param categoryTree
	 */
	private void setCategoryBackgroundColor(final Hyperlink hyperlink, CategoryTree categoryTree) {
		// getLevel() is unboxed before any check, so callers must pass categories that have a
		// level.
		int level = categoryTree.getLevel().intValue();
		// Only levels covered by the current path are shaded.
		if (indexedCategories != null && indexedCategories.size() >= level) {
			String categoryName = indexedCategories.get(level - 1);
			// Grey marks the category picked at this level of the path.
			if (categoryName != null && categoryTree.getCategorykey() != null && categoryName.equalsIgnoreCase(categoryTree.getCategorykey())) {
				hyperlink.setStyle("-fx-background-color:#d6d6d6;");
			}
			// Green marks the chosen leaf, but only in the deepest indexed level. It is set after
			// the grey style, so it replaces it.
			if (selectedCategory != null && selectedCategory.equalsIgnoreCase(categoryTree.getCategorykey())) {
				if (categoryTree.getLevel() != null && categoryTree.getLevel().intValue() == indexedCategories.size()) {
					hyperlink.setStyle("-fx-background-color:#92d050;");
				}
			}
		}
	}
}
