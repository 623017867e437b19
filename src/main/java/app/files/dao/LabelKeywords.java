/*
 * Static lookup data for image labels, plus one scoring helper. keywordMap ties each English label
 * to a string of space-separated search words. Four sets group label names into food, animal,
 * scene and document kinds. Everything is built once in the static block. sumScores then uses
 * whichever set a caller passes to total the label scores of one FileEntry.
 */
package app.files.dao;

import app.cleanup.MediaItemUtils;

import j4.g_2;

import k4.C_2;
import k4.z_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class LabelKeywords {
    public static final Set animalLabels;
    public static final Set documentLabels;
    public static final Set foodLabels;
    public static final Map<String, String> keywordMap;
    public static final Set sceneLabels;

    static {
        // Each Pair is label first and words second. Several labels share words, so a search word
        // can match more than one label. Wedding and Bride both list casamento, Clock and Watch
        // both list relogio, and Balloon and Cake both list aniversario.
        keywordMap = z_2.d(new g_2("Selfie", "selfie eu rosto"), new g_2("Smile", "sorriso sorrindo feliz"), new g_2("Fun", "diversao zoeira"), new g_2("Crowd", "multidao gente show"), new g_2("Team", "time equipe"), new g_2("Baby", "bebe nenem"), new g_2("Child", "crianca"), new g_2("Bride", "noiva casamento"), new g_2("Wedding", "casamento"), new g_2("Party", "festa"), new g_2("Event", "evento"), new g_2("Dance", "danca"), new g_2("Concert", "show concerto"), new g_2("Musician", "musico"), new g_2("Musical instrument", "instrumento musical"), new g_2("Guitar", "violao guitarra"), new g_2("Beard", "barba"), new g_2("Hair", "cabelo"), new g_2("Eyelash", "cilios maquiagem"), new g_2("Tattoo", "tatuagem"), new g_2("Hand", "mao"), new g_2("Uniform", "uniforme"), new g_2("Graduation", "formatura"), new g_2("Competition", "competicao"), new g_2("Sports", "esporte"), new g_2("Soccer", "futebol bola"), new g_2("Swimming", "natacao piscina"), new g_2("Gym", "academia"), new g_2("Running", "corrida"), new g_2("Food", "comida"), new g_2("Fast food", "lanche fast food"), new g_2("Cake", "bolo aniversario"), new g_2("Pizza", "pizza"), new g_2("Dessert", "sobremesa doce"), new g_2("Cookie", "biscoito cookie"), new g_2("Bread", "pao"), new g_2("Fruit", "fruta"), new g_2("Vegetable", "legume verdura"), new g_2("Sushi", "sushi japones"), new g_2("Pasta", "macarrao massa"), new g_2("Juice", "suco"), new g_2("Wine", "vinho"), new g_2("Cocktail", "drink coquetel"), new g_2("Coffee", "cafe"), new g_2("Tea", "cha"), new g_2("Beer", "cerveja"), new g_2("Cuisine", "culinaria prato"), new g_2("Dish", "prato"), new g_2("Meal", "refeicao almoco jantar"), new g_2("Bento", "marmita"), new g_2("Hot dog", "cachorro quente"), new g_2("Hamburger", "hamburguer"), new g_2("Sandwich", "sanduiche"), new g_2("Salad", "salada"), new g_2("Soup", "sopa"), new g_2("Ice cream", "sorvete"), new g_2("Chocolate", "chocolate"), new g_2("Candy", "doce bala"), new g_2("Cheese", "queijo"), new g_2("Egg", "ovo"), new g_2("Meat", "carne churrasco"), new g_2("Seafood", "frutos do mar"), new g_2("Noodle", "miojo lamen"), new g_2("Barbecue", "churrasco"), new g_2("Pie", "torta"), new g_2("Cup", "copo xicara"), new g_2("Tableware", "mesa talheres"), new g_2("Bottle", "garrafa"), new g_2("Dog", "cachorro cao cachorrinho dog"), new g_2("Cat", "gato gatinho"), new g_2("Bird", "passaro ave"), new g_2("Pet", "pet bicho estimacao"), new g_2("Horse", "cavalo"), new g_2("Fish", "peixe"), new g_2("Butterfly", "borboleta"), new g_2("Insect", "inseto"), new g_2("Bear", "urso"), new g_2("Cattle", "boi vaca gado"), new g_2("Duck", "pato"), new g_2("Rabbit", "coelho"), new g_2("Turtle", "tartaruga"), new g_2("Lizard", "lagarto"), new g_2("Monkey", "macaco"), new g_2("Elephant", "elefante"), new g_2("Zoo", "zoologico"), new g_2("Penguin", "pinguim"), new g_2("Shark", "tubarao"), new g_2("Dinosaur", "dinossauro"), new g_2("Chicken", "galinha frango"), new g_2("Beach", "praia mar areia"), new g_2("Mountain", "montanha serra"), new g_2("Lake", "lago"), new g_2("Sunset", "por do sol"), new g_2("Waterfall", "cachoeira"), new g_2("Forest", "floresta mata"), new g_2("Sky", "ceu"), new g_2("Cloud", "nuvem"), new g_2("Sea", "mar"), new g_2("River", "rio"), new g_2("Desert", "deserto"), new g_2("Snow", "neve"), new g_2("Glacier", "geleira"), new g_2("Iceberg", "iceberg"), new g_2("Volcano", "vulcao"), new g_2("Cliff", "penhasco"), new g_2("Canyon", "canion"), new g_2("Rainbow", "arco iris"), new g_2("Garden", "jardim"), new g_2("Flower", "flor"), new g_2("Plant", "planta"), new g_2("Tree", "arvore"), new g_2("Field", "campo"), new g_2("Park", "parque"), new g_2("Skyline", "cidade predios"), new g_2("Bridge", "ponte"), new g_2("Pool", "piscina"), new g_2("Swimwear", "biquini roupa de banho"), new g_2("Surfing", "surf"), new g_2("Boat", "barco"), new g_2("Lighthouse", "farol"), new g_2("Fireworks", "fogos de artificio reveillon"), new g_2("Christmas", "natal"), new g_2("Bonfire", "fogueira"), new g_2("Camping", "acampamento"), new g_2("Tent", "barraca"), new g_2("Building", "predio construcao"), new g_2("Church", "igreja"), new g_2("Temple", "templo"), new g_2("Castle", "castelo"), new g_2("Monument", "monumento"), new g_2("Tower", "torre"), new g_2("Stadium", "estadio"), new g_2("Road", "estrada rua"), new g_2("Room", "quarto sala"), new g_2("Bedroom", "quarto"), new g_2("Kitchen", "cozinha"), new g_2("Bathroom", "banheiro"), new g_2("Couch", "sofa"), new g_2("Bed", "cama"), new g_2("Desk", "mesa escrivaninha"), new g_2("Restaurant", "restaurante"), new g_2("Shop", "loja"), new g_2("Market", "mercado feira"), new g_2("Museum", "museu"), new g_2("Airplane", "aviao viagem"), new g_2("Car", "carro"), new g_2("Vehicle", "veiculo"), new g_2("Motorcycle", "moto"), new g_2("Bicycle", "bicicleta"), new g_2("Bus", "onibus"), new g_2("Train", "trem metro"), new g_2("Truck", "caminhao"), new g_2("Wheel", "roda"), new g_2("Helmet", "capacete"), new g_2("Computer", "computador pc"), new g_2("Laptop", "notebook"), new g_2("Mobile phone", "celular"), new g_2("Television", "tv televisao"), new g_2("Screenshot", "print captura tela"), new g_2("Monitor", "monitor tela"), new g_2("Keyboard", "teclado"), new g_2("Video game", "videogame jogo"), new g_2("Toy", "brinquedo"), new g_2("Balloon", "balao bexiga aniversario"), new g_2("Gift", "presente"), new g_2("Shoe", "sapato tenis"), new g_2("Sneakers", "tenis"), new g_2("Jacket", "jaqueta casaco"), new g_2("Jeans", "calca jeans"), new g_2("Dress", "vestido"), new g_2("Sunglasses", "oculos de sol"), new g_2("Glasses", "oculos"), new g_2("Hat", "chapeu bone"), new g_2("Bag", "bolsa mochila"), new g_2("Watch", "relogio"), new g_2("Jewelry", "joia"), new g_2("Book", "livro"), new g_2("Paper", "papel folha documento"), new g_2("Receipt", "recibo nota fiscal comprovante"), new g_2("Poster", "cartaz poster"), new g_2("Menu", "cardapio menu"), new g_2("Font", "texto letra"), new g_2("Handwriting", "escrita mao caderno"), new g_2("Comics", "quadrinhos meme"), new g_2("Cartoon", "desenho animado meme"), new g_2("Flag", "bandeira"), new g_2("Money", "dinheiro"), new g_2("Credit card", "cartao"), new g_2("Map", "mapa"), new g_2("Clock", "relogio"), new g_2("Umbrella", "guarda chuva"), new g_2("Chair", "cadeira"), new g_2("Lamp", "luminaria"), new g_2("Mirror", "espelho"), new g_2("Painting", "pintura quadro"), new g_2("Sculpture", "escultura"), new g_2("Statue", "estatua"), new g_2("Art", "arte"), new g_2("Crochet", "croche"), new g_2("Rocket", "foguete"), new g_2("Stairs", "escada"), new g_2("Night", "noite"));

        // Not every mapped label is in a set. Tea, Egg, Cup and Bottle have keywords but are
        // absent from foodLabels, so they add nothing to a food score.
        foodLabels = C_2.e(new String[]{"Food", "Fast food", "Cake", "Pizza", "Dessert", "Cookie", "Bread", "Fruit", "Vegetable", "Sushi", "Pasta", "Juice", "Wine", "Cocktail", "Coffee", "Cuisine", "Dish", "Meal", "Bento", "Hot dog", "Hamburger", "Sandwich", "Salad", "Soup", "Ice cream", "Chocolate", "Candy", "Cheese", "Meat", "Seafood", "Noodle", "Barbecue", "Pie", "Tableware", "Beer"});
        // Dinosaur has keywords but is not listed here. Zoo is listed, so a zoo label counts
        // toward an animal score.
        animalLabels = C_2.e(new String[]{"Dog", "Cat", "Bird", "Pet", "Horse", "Fish", "Butterfly", "Insect", "Bear", "Cattle", "Duck", "Rabbit", "Turtle", "Lizard", "Monkey", "Elephant", "Zoo", "Penguin", "Shark", "Chicken"});
        // The scene set also takes plant-like labels such as Flower, Tree, Plant and Garden. Pool
        // and Beach overlap in their words, but only Beach is in this set.
        sceneLabels = C_2.e(new String[]{"Beach", "Mountain", "Lake", "Sunset", "Waterfall", "Forest", "Sky", "Cloud", "Sea", "River", "Desert", "Snow", "Glacier", "Iceberg", "Volcano", "Cliff", "Canyon", "Rainbow", "Garden", "Flower", "Field", "Park", "Skyline", "Lighthouse", "Tree", "Plant"});
        // Only these five labels make up documentLabels. Paper, Receipt, Menu, Book and
        // Handwriting have keywords but are not members, so they do not raise a document score.
        documentLabels = C_2.e(new String[]{"Comics", "Cartoon", "Poster", "Font", "Screenshot"});
    }

    // Adds up the scores of the entry's labels that are in the given set.
    public static float sumScores(FileEntry fileEntry, Set set) {
        // Membership is by exact label string, so a label from parseLabelValues only counts if its
        // spelling and case match an entry in the set.
        Intrinsics.checkNotNullParameter(set, "set");
        // The parsed values are treated as pairs, with the label name in first and a numeric score
        // in second. The loops below rely on that shape through their casts.
        Iterable pairs = MediaItemUtils.parseLabelValues(fileEntry);
        ArrayList matching = new ArrayList<>();
        // The first pass keeps every pair whose name is in the set. A label that appears twice is
        // kept and counted twice.
        for (Object next : pairs) {
            if (set.contains(((g_2) next).j)) {
                matching.add(next);
            }
        }
        // Scores are added in double and narrowed to float at the end. No matching labels give 0.
        // For example, Dog 0.9, Cat 0.6 and Sky 0.8 with animalLabels give 0.9 + 0.6 = 1.5. The
        // total is not capped at 1.
        double sum = 0.0d;
        for (g_2 pair : (ArrayList<g_2>) matching) {
            sum += (double) ((Number) pair.k).floatValue();
        }
        return (float) sum;
    }
}
